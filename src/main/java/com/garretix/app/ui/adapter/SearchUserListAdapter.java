/*
 * Binds user search results into the same row layout and binding class as the group search list,
 * filling in name, avatar and action button. The avatar goes to c_2.R with a fixed resource id
 * when the URL is empty, and to c_2.Q at 144 by 144 otherwise. The button's styling depends on
 * isFollowed.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.ItemSearchGroupBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SearchUserListAdapter extends BaseRecyclerAdapter<UserInfo, SearchUserListAdapter.ViewHolder> {
    public SearchUserListAdapter() {
        super(2131558544);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemSearchGroupBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemSearchGroupBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, UserInfo userInfo) {
        viewHolder.binding.tvName.setText(userInfo.getNickName());
        if (TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            com.bumptech.glide.c_2.R(viewHolder.binding.ivIcon, 2131755118);
        } else {
            com.bumptech.glide.c_2.Q(144, 144, viewHolder.binding.ivIcon, userInfo.getAvatarUrl());
        }
        // Followed users get one label, background 2131230882 and a color resource. The early
        // return skips the other styling, which uses background 2131230881, text color -1 (opaque
        // white) and the follow label.
        if (userInfo.isFollowed()) {
            viewHolder.binding.tvAdd.setText("发私信");
            viewHolder.binding.tvAdd.setBackgroundResource(2131230882);
            TextView textView = viewHolder.binding.tvAdd;
            textView.setTextColor(textView.getResources().getColor(2131099701));
            return;
        }
        viewHolder.binding.tvAdd.setBackgroundResource(2131230881);
        viewHolder.binding.tvAdd.setTextColor(-1);
        viewHolder.binding.tvAdd.setText("关注");
    }
}

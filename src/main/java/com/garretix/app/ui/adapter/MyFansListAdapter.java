/*
 * Binds follower UserInfo rows with a nickname and an avatar. When the avatar URL is empty it
 * calls c_2.R with a fixed resource id, and otherwise it calls c_2.Q with 144, 144 and the URL.
 * onBindViewHolder first runs the base binding and then hides the divider on the final row, which
 * needs the position that convert lacks.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.ItemMyFansBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class MyFansListAdapter extends BaseRecyclerAdapter<UserInfo, MyFansListAdapter.ViewHolder> {
    public MyFansListAdapter() {
        super(2131558536);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemMyFansBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemMyFansBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, UserInfo userInfo) {
        viewHolder.binding.tvName.setText(userInfo.getNickName());
        if (TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            com.bumptech.glide.c_2.R(viewHolder.binding.ivAvatar, 2131755118);
        } else {
            com.bumptech.glide.c_2.Q(144, 144, viewHolder.binding.ivAvatar, userInfo.getAvatarUrl());
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // With a single item, position 0 is also the last, so its divider is hidden.
        viewHolder.binding.divider.setVisibility(i == getItemCount() - 1 ? 8 : 0);
    }
}

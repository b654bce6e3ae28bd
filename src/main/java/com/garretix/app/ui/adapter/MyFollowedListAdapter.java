/*
 * Binds followed-user UserInfo rows with a nickname and an avatar. An empty avatar URL sends the
 * view to c_2.R with a fixed resource id, and any other URL goes to c_2.Q at 144 by 144.
 * onBindViewHolder lets the base class call convert first, then sets the divider from the row's
 * position.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.ItemMyFollowedBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class MyFollowedListAdapter extends BaseRecyclerAdapter<UserInfo, MyFollowedListAdapter.ViewHolder> {
    public MyFollowedListAdapter() {
        super(2131558537);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemMyFollowedBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemMyFollowedBinding.bind(view);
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
        // Shows the divider (VISIBLE) on every row except the one at getItemCount() - 1. For 3
        // items, only position 2 hides it.
        viewHolder.binding.divider.setVisibility(i == getItemCount() - 1 ? 8 : 0);
    }
}

/*
 * Binds UserInfo rows with a nickname and an avatar, and supports a select mode in which each row
 * swaps its send-message view for a selection marker. Both public fields, selectMode and
 * selectedIds, are read on every bind, so a change to either shows only on rows bound after it.
 * onBindViewHolder adds a divider rule that depends on position, which convert does not receive.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.ItemMyInterrelatedListBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;

public class InterrelatedListAdapter extends BaseRecyclerAdapter<UserInfo, InterrelatedListAdapter.ViewHolder> {
    public boolean selectMode;
    /**
     * Holds HX user ids matched with contains, so entries must equal what getHxUserId returns in
     * both type and value.
     */
    public final ArrayList selectedIds = new ArrayList();

    public InterrelatedListAdapter() {
        super(2131558539);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemMyInterrelatedListBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemMyInterrelatedListBinding.bind(view);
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
        // Only in select mode does this hide tvSendMsg (GONE), show ivSelect and mark it selected
        // when the row's HX user id is in selectedIds.
        if (this.selectMode) {
            viewHolder.binding.tvSendMsg.setVisibility(8);
            viewHolder.binding.ivSelect.setVisibility(0);
            viewHolder.binding.ivSelect.setSelected(this.selectedIds.contains(userInfo.getHxUserId()));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // Hides the divider on the last row only: with 5 items, position 4 hides it and positions
        // 0 to 3 show it.
        viewHolder.binding.divider.setVisibility(i == getItemCount() - 1 ? 8 : 0);
    }
}

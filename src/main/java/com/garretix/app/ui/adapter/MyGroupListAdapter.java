/*
 * Binds chat groups (EMGroup) with their name and an avatar requested through GroupAvatarLoader on
 * each bind. It has the same select mode as the user list: with selectMode set, rows hide
 * tvSendMsg, show ivSelect and mark it by whether selectedIds contains the group id.
 * onBindViewHolder hides the divider on the last row.
 */
package com.garretix.app.ui.adapter;

import android.view.View;

import group.avatar.GroupAvatarLoader;
import app.playback.DispatchingListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMGroup;
import com.garretix.app.databinding.ItemMyGroupListBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;

public class MyGroupListAdapter extends BaseRecyclerAdapter<EMGroup, MyGroupListAdapter.ViewHolder> {
    public boolean selectMode;
    public final ArrayList selectedIds = new ArrayList();

    public MyGroupListAdapter() {
        super(2131558538);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemMyGroupListBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemMyGroupListBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, EMGroup eMGroup) {
        viewHolder.binding.tvName.setText(eMGroup.getGroupName());
        // Creates a fresh loader and a fresh DispatchingListener on every bind, and hands the
        // listener the holder itself with the argument 5.
        new GroupAvatarLoader().load(viewHolder.binding.ivAvatar.getContext(), eMGroup.getGroupId(), new DispatchingListener(viewHolder, 5));
        if (this.selectMode) {
            viewHolder.binding.tvSendMsg.setVisibility(8);
            viewHolder.binding.ivSelect.setVisibility(0);
            viewHolder.binding.ivSelect.setSelected(this.selectedIds.contains(eMGroup.getGroupId()));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        viewHolder.binding.divider.setVisibility(i == getItemCount() - 1 ? 8 : 0);
    }
}

/*
 * Binds group search results with a name, a description and an action button whose label,
 * background and text color depend on isJoined. The icon is always set from the same fixed
 * resource id through c_2.R, not from the group data.
 */
package com.garretix.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.databinding.ItemSearchGroupBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SearchGroupListAdapter extends BaseRecyclerAdapter<GroupListResult.GroupInfo, SearchGroupListAdapter.ViewHolder> {
    public SearchGroupListAdapter() {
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
    public final void convert(ViewHolder viewHolder, GroupListResult.GroupInfo groupInfo) {
        viewHolder.binding.tvName.setText(groupInfo.getGroupName());
        viewHolder.binding.tvDescription.setText(groupInfo.getDescription());
        // Both branches set text, background and color, so a reused holder never keeps one state's
        // styling while showing the other's label.
        if (groupInfo.isJoined()) {
            viewHolder.binding.tvAdd.setText("发消息");
            viewHolder.binding.tvAdd.setBackgroundResource(2131230882);
            TextView textView = viewHolder.binding.tvAdd;
            textView.setTextColor(textView.getResources().getColor(2131099701));
        } else {
            viewHolder.binding.tvAdd.setText("加入");
            viewHolder.binding.tvAdd.setBackgroundResource(2131230881);
            // -1 is the ARGB int for opaque white.
            viewHolder.binding.tvAdd.setTextColor(-1);
        }
        com.bumptech.glide.c_2.R(viewHolder.binding.ivIcon, 2131755052);
    }
}

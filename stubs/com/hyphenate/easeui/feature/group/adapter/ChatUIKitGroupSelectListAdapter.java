// Stand-in for the chat UI kit's ChatUIKitGroupSelectListAdapter (the kit is not served): people to pick for a group,
// each with a check box; a tap ticks or unticks the person.
package com.hyphenate.easeui.feature.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutGroupMemberSelectItemBinding;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitGroupSelectListAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
    private final List<String> selected = new ArrayList<>();

    @Override
    public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
        return new GroupSelectListViewHolder(UikitLayoutGroupMemberSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    public static final class GroupSelectListViewHolder extends ViewHolder<ChatUIKitUser> {
        private final UikitLayoutGroupMemberSelectItemBinding binding;
        private final ChatUIKitGroupSelectListAdapter owner;

        GroupSelectListViewHolder(UikitLayoutGroupMemberSelectItemBinding binding, ChatUIKitGroupSelectListAdapter owner) {
            super(binding);
            this.binding = binding;
            this.owner = owner;
        }

        public static void a(GroupSelectListViewHolder holder, ChatUIKitUser user, UikitLayoutGroupMemberSelectItemBinding binding,
                             ChatUIKitUser contact, ChatUIKitGroupSelectListAdapter adapter, View view) {
            boolean select = !binding.cbSelect.isChecked();
            if (select) adapter.selected.add(contact.getUserId());
            else adapter.selected.remove(contact.getUserId());
            binding.cbSelect.setChecked(select);
        }

        @Override
        public void setData(ChatUIKitUser user, int position) {
            if (user == null) return;
            binding.letterHeader.setVisibility(View.GONE);
            binding.tvName.setText(user.getRemarkOrName());
            binding.cbSelect.setChecked(owner.selected.contains(user.getUserId()));
            binding.itemLayout.setOnClickListener(v -> a(this, user, binding, user, owner, v));
        }
    }
}

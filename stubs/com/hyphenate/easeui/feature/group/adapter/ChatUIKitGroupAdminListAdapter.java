// Stand-in for the chat UI kit's ChatUIKitGroupAdminListAdapter (the kit is not served): the owner and admins of a
// group, after an "add" row; a tap on the add row or on a person is reported to the listener.
package com.hyphenate.easeui.feature.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutGroupAdminAddItemBinding;
import com.hyphenate.easeui.databinding.UikitLayoutGroupAdminItemBinding;
import com.hyphenate.easeui.model.ChatUIKitUser;

public class ChatUIKitGroupAdminListAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
    public static final String ADD_ADMIN_ID = "##adminAddId##";
    private static final int TYPE_ADD = 1;

    public interface OnAdminClickListener {
        void onAddAdminClick(View view);

        void onAdminClick(View view, ChatUIKitUser admin);
    }

    private OnAdminClickListener listener;

    public void setOnAdminClickListener(OnAdminClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemNotEmptyViewType(int position) {
        ChatUIKitUser user = getItem(position);
        return user != null && ADD_ADMIN_ID.equals(user.getUserId()) ? TYPE_ADD : 0;
    }

    @Override
    public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD) return new GroupAdminAddViewHolder(UikitLayoutGroupAdminAddItemBinding.inflate(inflater, parent, false), this);
        return new GroupAdminListViewHolder(UikitLayoutGroupAdminItemBinding.inflate(inflater, parent, false), this);
    }

    public static final class GroupAdminAddViewHolder extends ViewHolder<ChatUIKitUser> {
        private final UikitLayoutGroupAdminAddItemBinding binding;
        private final ChatUIKitGroupAdminListAdapter owner;

        GroupAdminAddViewHolder(UikitLayoutGroupAdminAddItemBinding binding, ChatUIKitGroupAdminListAdapter owner) {
            super(binding);
            this.binding = binding;
            this.owner = owner;
        }

        public static void onAddAdminClick(ChatUIKitGroupAdminListAdapter adapter, int position, View view) {
            if (adapter.listener != null) adapter.listener.onAddAdminClick(view);
        }

        @Override
        public void setData(ChatUIKitUser item, int position) {
            binding.name.setText("添加管理员");
            itemView.setOnClickListener(new GroupAdminClickListener(owner, position, 0));
        }
    }

    public static final class GroupAdminListViewHolder extends ViewHolder<ChatUIKitUser> {
        private final UikitLayoutGroupAdminItemBinding binding;
        private final ChatUIKitGroupAdminListAdapter owner;

        GroupAdminListViewHolder(UikitLayoutGroupAdminItemBinding binding, ChatUIKitGroupAdminListAdapter owner) {
            super(binding);
            this.binding = binding;
            this.owner = owner;
        }

        public static void onAdminItemClick(ChatUIKitGroupAdminListAdapter adapter, int position, View view) {
            ChatUIKitUser admin = adapter.getItem(position);
            if (adapter.listener != null && admin != null) adapter.listener.onAdminClick(view, admin);
        }

        @Override
        public void setData(ChatUIKitUser item, int position) {
            binding.name.setText(item == null ? "" : item.getRemarkOrName());
            binding.remove.setVisibility(View.GONE);
            itemView.setOnClickListener(new GroupAdminClickListener(owner, position, 1));
        }
    }
}

// Stand-in for the chat UI kit's ChatUIKitSearchUserAdapter (the kit is not served): people found by a search; a tap
// opens the app's profile page of that person.
package com.hyphenate.easeui.feature.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutGroupSelectContactBinding;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.model.ChatUIKitUser;

public class ChatUIKitSearchUserAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
    @Override
    public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
        return new ChatUIKitSearchUserHolder(UikitLayoutGroupSelectContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class ChatUIKitSearchUserHolder extends ViewHolder<ChatUIKitUser> {
        private final UikitLayoutGroupSelectContactBinding binding;

        ChatUIKitSearchUserHolder(UikitLayoutGroupSelectContactBinding binding) {
            super(binding);
            this.binding = binding;
        }

        // The row carries its person as its tag.
        public static void onSearchUserItemClick(UikitLayoutGroupSelectContactBinding binding, View view) {
            ChatUIKitUser user = (ChatUIKitUser) binding.getRoot().getTag();
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (user != null && callback != null) callback.showUserDetail(user.getUserId());
        }

        @Override
        public void setData(ChatUIKitUser user, int position) {
            binding.getRoot().setTag(user);
            binding.letterHeader.setVisibility(View.GONE);
            binding.cbSelect.setVisibility(View.GONE);
            binding.tvName.setText(user == null ? "" : user.getRemarkOrName());
            binding.itemLayout.setOnClickListener(new SearchUserClickListener(binding, 0));
        }
    }
}

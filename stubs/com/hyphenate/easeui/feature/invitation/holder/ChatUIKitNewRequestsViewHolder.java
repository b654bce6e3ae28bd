// Stand-in for the chat UI kit's ChatUIKitNewRequestsViewHolder (the kit is not served): one contact request, who and
// why, with an accept button that tells the listener.
package com.hyphenate.easeui.feature.invitation.holder;

import android.view.View;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutInvitationItemBinding;
import com.hyphenate.easeui.feature.chat.widgets.WidgetClickListener;

import java.util.Map;
import java.util.function.Consumer;

public class ChatUIKitNewRequestsViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<Map.Entry<String, String>> {
    private final UikitLayoutInvitationItemBinding binding;
    private final Consumer<String> onAccept;
    private String userId;

    public ChatUIKitNewRequestsViewHolder(UikitLayoutInvitationItemBinding binding, Consumer<String> onAccept) {
        super(binding);
        this.binding = binding;
        this.onAccept = onAccept;
    }

    public static void a(ChatUIKitNewRequestsViewHolder holder, int position, View view) {
        if (holder.userId != null) holder.onAccept.accept(holder.userId);
    }

    @Override
    public void setData(Map.Entry<String, String> request, int position) {
        userId = request == null ? null : request.getKey();
        binding.itemTitle.setText(userId == null ? "" : ChatUIKitClient.getUserProfile(userId).getRemarkOrName());
        binding.itemReason.setText(request == null ? "" : request.getValue());
        binding.itemAction.setText("同意");
        binding.itemAction.setOnClickListener(new WidgetClickListener(position, 5, this));
    }
}

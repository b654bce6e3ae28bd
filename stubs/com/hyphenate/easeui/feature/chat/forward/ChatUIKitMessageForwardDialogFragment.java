// Stand-in for the chat UI kit's ChatUIKitMessageForwardDialogFragment (the kit is not served): a sheet of the user's
// chats to forward a message to; a tap sends a copy of its text there.
package com.hyphenate.easeui.feature.chat.forward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitMessageForwardDialogFragment extends BottomSheetDialogFragment {
    private static final String KEY_TEXT = "text";

    // The title bar's close.
    public static void k(ChatUIKitMessageForwardDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle("转发给");
        titleBar.getBackView().setOnClickListener(v -> k(this, v));
        page.addView(titleBar);
        String text = requireArguments().getString(KEY_TEXT);
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            TextView row = new TextView(inflater.getContext());
            String id = conversation.conversationId();
            boolean group = conversation.getType() == EMConversation.EMConversationType.GroupChat;
            row.setText(group ? id : ChatUIKitClient.getUserProfile(id).getRemarkOrName());
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                EMMessage message = EMMessage.createTextSendMessage(text, id);
                if (group) message.setChatType(EMMessage.ChatType.GroupChat);
                EMClient.getInstance().chatManager().sendMessage(message);
                dismiss();
            });
            page.addView(row);
        }
        return page;
    }
}

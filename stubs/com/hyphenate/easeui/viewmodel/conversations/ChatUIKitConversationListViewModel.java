// Stand-in for the chat UI kit's ChatUIKitConversationListViewModel (the kit is not served): the conversation list's
// actions on the IM stand-in (pin, unpin, read, unread, delete, unmute). Each result goes to the listener with its
// code, 0 for success.
package com.hyphenate.easeui.viewmodel.conversations;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitConversation;

public class ChatUIKitConversationListViewModel extends ViewModel {
    public interface OnResultListener {
        void onResult(String action, int position, ChatUIKitConversation conversation, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    OnResultListener listener;

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    void report(String action, int position, ChatUIKitConversation conversation, int code) {
        if (listener != null) listener.onResult(action, position, conversation, code);
    }

    private void done(int position, ChatUIKitConversation conversation, int action, int code) {
        main.post(() -> new ConversationListActionLambda(this, position, conversation, action).invoke(code));
    }

    public void cancelSilentForConversation(int position, ChatUIKitConversation conversation) {
        ChatUIKitClient.cache.getMutedConversationList().remove(conversation.getConversationId());
        done(position, conversation, 0, 0);
    }

    public void deleteConversation(int position, ChatUIKitConversation conversation) {
        boolean deleted = EMClient.getInstance().chatManager().deleteConversation(conversation.getConversationId(), true);
        done(position, conversation, 1, deleted ? 0 : 1);
    }

    public void makeConversionRead(int position, ChatUIKitConversation conversation) {
        EMClient.getInstance().chatManager().getConversation(conversation.getConversationId()).markAllMessagesAsRead();
        done(position, conversation, 2, 0);
    }

    // The last message counts as unread again.
    public void makeConversionUnread(int position, ChatUIKitConversation conversation) {
        EMMessage last = EMClient.getInstance().chatManager().getConversation(conversation.getConversationId()).getLastMessage();
        if (last != null) last.setUnread(true);
        done(position, conversation, 3, last == null ? 1 : 0);
    }

    public void pinConversation(int position, ChatUIKitConversation conversation) {
        pin(position, conversation, true, 4);
    }

    public void unpinConversation(int position, ChatUIKitConversation conversation) {
        pin(position, conversation, false, 5);
    }

    private void pin(int position, ChatUIKitConversation conversation, boolean pinned, int action) {
        EMClient.getInstance().chatManager().asyncPinConversation(conversation.getConversationId(), pinned, new EMCallBack() {
            @Override
            public void onSuccess() {
                done(position, conversation, action, 0);
            }

            @Override
            public void onError(int code, String error) {
                done(position, conversation, action, code);
            }
        });
    }
}

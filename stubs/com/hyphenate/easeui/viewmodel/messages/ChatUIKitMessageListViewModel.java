// Stand-in for the chat UI kit's ChatUIKitMessageListViewModel (the kit is not served): a conversation's messages from
// the IM stand-in, newest last, a page at a time.
package com.hyphenate.easeui.viewmodel.messages;

import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMessageListViewModel extends ViewModel {
    private final Lazy<Integer> pageSize = LazyKt.lazy(new ReflectionSupplier(20));

    public static Object a() {
        return 20;
    }

    // The newest messages, pages of them.
    public List<EMMessage> loadMessages(String conversationId, int pages) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        List<EMMessage> all = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        int from = Math.max(0, all.size() - pages * pageSize.getValue());
        return new ArrayList<>(all.subList(from, all.size()));
    }
}

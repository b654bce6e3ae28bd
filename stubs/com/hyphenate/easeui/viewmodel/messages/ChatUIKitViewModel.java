// Stand-in for the chat UI kit's ChatUIKitViewModel (the kit is not served): sends a chat's messages through the IM
// stand-in.
package com.hyphenate.easeui.viewmodel.messages;

import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitViewModel extends ViewModel {
    private final Lazy<Integer> maxLength = LazyKt.lazy(new ReflectionSupplier(21));

    // The longest text sent in one message.
    public static Object c() {
        return 5000;
    }

    public void sendTextMessage(String conversationId, boolean group, String text) {
        if (text == null || text.isEmpty()) return;
        EMMessage message = EMMessage.createTextSendMessage(text.length() > maxLength.getValue() ? text.substring(0, maxLength.getValue()) : text, conversationId);
        if (group) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}

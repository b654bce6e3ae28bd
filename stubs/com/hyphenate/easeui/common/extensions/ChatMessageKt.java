// Stand-in for the chat UI kit's message extensions (ChatMessage.kt; the kit is not served): the text that stands for
// a message.
package com.hyphenate.easeui.common.extensions;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;

public final class ChatMessageKt {
    private ChatMessageKt() {
    }

    // What an empty message shows.
    public static Object c() {
        return "";
    }

    public static String getMessageDigest(EMMessage message) {
        return message == null ? (String) c() : ChatUIKitLayout.describe(message);
    }
}

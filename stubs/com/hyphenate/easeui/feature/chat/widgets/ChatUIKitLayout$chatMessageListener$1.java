// Stand-in for the chat UI kit's message listener of ChatUIKitLayout (the kit is not served): arrived messages, on
// the main thread.
package com.hyphenate.easeui.feature.chat.widgets;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public final class ChatUIKitLayout$chatMessageListener$1 {
    private ChatUIKitLayout$chatMessageListener$1() {
    }

    @SuppressWarnings("unchecked")
    public static void a(List messages, ChatUIKitLayout layout) {
        layout.onMessagesArrived((List<EMMessage>) messages);
    }
}

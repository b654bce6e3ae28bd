// Stand-in for the chat UI kit's message tap handling of ChatUIKitLayout (the kit is not served): a failed message is
// sent again.
package com.hyphenate.easeui.feature.chat.widgets;

import com.hyphenate.chat.EMMessage;

import kotlin.Unit;

public final class ChatUIKitLayout$initListener$1 {
    private ChatUIKitLayout$initListener$1() {
    }

    public static Object a(ChatUIKitLayout layout, EMMessage message) {
        layout.resend(message);
        return Unit.INSTANCE;
    }
}

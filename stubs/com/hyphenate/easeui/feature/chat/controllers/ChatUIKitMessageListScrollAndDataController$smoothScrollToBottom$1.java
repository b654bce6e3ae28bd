// Stand-in for the chat UI kit's step of ChatUIKitMessageListScrollAndDataController.smoothScrollToBottom (the kit is
// not served).
package com.hyphenate.easeui.feature.chat.controllers;

public final class ChatUIKitMessageListScrollAndDataController$smoothScrollToBottom$1 {
    private ChatUIKitMessageListScrollAndDataController$smoothScrollToBottom$1() {
    }

    public static void d(ChatUIKitMessageListScrollAndDataController controller) {
        int last = controller.last();
        if (last >= 0) controller.list.smoothScrollToPosition(last);
    }
}

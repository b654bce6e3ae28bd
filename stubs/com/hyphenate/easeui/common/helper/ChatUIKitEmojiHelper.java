// Stand-in for the chat UI kit's ChatUIKitEmojiHelper (the kit is not served): the app's provider creates it; nothing
// calls it.
package com.hyphenate.easeui.common.helper;

public class ChatUIKitEmojiHelper {
    private ChatUIKitEmojiHelper() {
    }

    public static Object a() {
        return new ChatUIKitEmojiHelper();
    }
}

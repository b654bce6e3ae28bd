// Stand-in for the chat UI kit's message extensions (ChatMessage.kt; the kit is not served): the text that stands for
// an empty message.
package com.hyphenate.easeui.common.extensions;

public final class ChatMessageKt {
    private ChatMessageKt() {
    }

    // What an empty message shows.
    public static Object c() {
        return "";
    }
}

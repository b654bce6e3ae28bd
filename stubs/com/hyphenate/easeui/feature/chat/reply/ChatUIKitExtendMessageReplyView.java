// Stand-in for the chat UI kit's ChatUIKitExtendMessageReplyView (the kit is not served): a quote shown inside a
// message.
package com.hyphenate.easeui.feature.chat.reply;

import android.content.Context;
import android.view.View;

public class ChatUIKitExtendMessageReplyView extends ChatUIKitMessageReplyView {
    public ChatUIKitExtendMessageReplyView(Context context) {
        super(context);
    }

    // A tap on the quote: the app jumps to no quoted message.
    public static void a(ChatUIKitExtendMessageReplyView view, View v) {
    }
}

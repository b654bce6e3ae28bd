// Stand-in for the chat UI kit's ChatUIKitExtendMessageReplyView (the kit is not served): a quote shown inside a
// message; a tap asks to be taken to the quoted message.
package com.hyphenate.easeui.feature.chat.reply;

import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMMessage;

import java.util.function.Consumer;

public class ChatUIKitExtendMessageReplyView extends ChatUIKitMessageReplyView {
    private Consumer<EMMessage> onQuoteClick;

    public ChatUIKitExtendMessageReplyView(Context context) {
        super(context);
        setOnClickListener(v -> a(this, v));
    }

    public static void a(ChatUIKitExtendMessageReplyView view, View v) {
        if (view.onQuoteClick != null && view.quoted != null) view.onQuoteClick.accept(view.quoted);
    }

    public void setOnQuoteClickListener(Consumer<EMMessage> onQuoteClick) {
        this.onQuoteClick = onQuoteClick;
    }
}

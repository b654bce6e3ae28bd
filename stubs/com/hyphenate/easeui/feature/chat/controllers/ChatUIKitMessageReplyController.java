// Stand-in for the chat UI kit's ChatUIKitMessageReplyController (the kit is not served): the message being answered,
// shown in a reply view above the input until the answer is sent or the reply is closed. The answer carries the
// quoted message's id in its "msgQuote" attribute.
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.reply.ChatUIKitMessageReplyView;

import kotlin.Unit;

public class ChatUIKitMessageReplyController {
    public static final String QUOTE_ATTRIBUTE = "msgQuote";

    private final ChatUIKitMessageReplyView replyView;
    private EMMessage replying;

    public ChatUIKitMessageReplyController(ChatUIKitMessageReplyView replyView) {
        this.replyView = replyView;
        replyView.setVisibility(View.GONE);
        replyView.setOnCloseListener(() -> new ReplyControllerSupplier(this, 1).invoke());
    }

    // The reply view, shown; then closing it.
    public static Object a(ChatUIKitMessageReplyController controller) {
        controller.replyView.setVisibility(View.VISIBLE);
        return controller.replyView;
    }

    public static Object b(ChatUIKitMessageReplyController controller) {
        controller.replying = null;
        controller.replyView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public ChatUIKitMessageReplyView getView() {
        return replyView;
    }

    public void reply(EMMessage message) {
        replying = message;
        ((ChatUIKitMessageReplyView) new ReplyControllerSupplier(this, 0).invoke()).show(message);
    }

    // Marks the answer with the quoted message and closes the reply.
    public void attachQuote(EMMessage answer) {
        if (replying == null) return;
        answer.setAttribute(QUOTE_ATTRIBUTE, replying.getMsgId());
        b(this);
    }
}

/*
 * A Kotlin no-argument function bound to a ChatUIKitMessageReplyController. It returns the result
 * of one of two static helpers on that controller, with kind 0 picking the first and any other
 * kind the second.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import kotlin.jvm.functions.Function0;

public final class ReplyControllerSupplier implements Function0 {
    public final int kind;
    public final ChatUIKitMessageReplyController controller;

    public ReplyControllerSupplier(ChatUIKitMessageReplyController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatUIKitMessageReplyController.a(this.controller);
            default:
                return ChatUIKitMessageReplyController.b(this.controller);
        }
    }
}

/*
 * Deferred value supplier bound to one reply view. invoke returns the result of one of the view's
 * static accessors, chosen by the type code given at construction.
 */
package com.hyphenate.easeui.feature.chat.reply;

public final class ReplyViewSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitMessageReplyView owner;

    public ReplyViewSupplier(ChatUIKitMessageReplyView chatUIKitMessageReplyView, int i) {
        this.type = i;
        this.owner = chatUIKitMessageReplyView;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 each map to their own accessor, and any other value, negatives included,
        // falls through to h. For example, type 2 returns c(owner) and type 7 returns h(owner).
        switch (this.type) {
            case 0: {
                return ChatUIKitMessageReplyView.b(this.owner);
            }
            case 1: {
                return ChatUIKitMessageReplyView.g(this.owner);
            }
            case 2: {
                return ChatUIKitMessageReplyView.c(this.owner);
            }
            case 3: {
                return ChatUIKitMessageReplyView.f(this.owner);
            }
        }
        return ChatUIKitMessageReplyView.h(this.owner);
    }
}

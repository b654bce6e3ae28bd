/*
 * Deferred value supplier bound to one message list layout. Type 0 returns e(owner), and any other
 * type returns b(owner).
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class MessageListLayoutSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitMessageListLayout owner;

    public MessageListLayoutSupplier(ChatUIKitMessageListLayout chatUIKitMessageListLayout, int type) {
        this.type = type;
        this.owner = chatUIKitMessageListLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return ChatUIKitMessageListLayout.b((ChatUIKitMessageListLayout)this.owner);
            }
            case 0: {
                return ChatUIKitMessageListLayout.e((ChatUIKitMessageListLayout)this.owner);
            }
        }
    }
}

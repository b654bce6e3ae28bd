/*
 * Deferred value supplier bound to one chat layout. invoke returns the result of one of ten
 * distinct static accessors of the layout, with an eleventh used as the fallback, selected by the
 * type code given at construction.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class ChatLayoutSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitLayout owner;

    public ChatLayoutSupplier(ChatUIKitLayout chatUIKitLayout, int type) {
        this.type = type;
        this.owner = chatUIKitLayout;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 9 each select their own accessor, and any other value falls to j. Cases are
        // listed in descending order, but a switch matches by value, so the order has no effect.
        // For example, type 7 returns d(owner) and type 10 returns j(owner).
        switch (this.type) {
            default: {
                return ChatUIKitLayout.j(this.owner);
            }
            case 9: {
                return ChatUIKitLayout.f(this.owner);
            }
            case 8: {
                return ChatUIKitLayout.k(this.owner);
            }
            case 7: {
                return ChatUIKitLayout.d(this.owner);
            }
            case 6: {
                return ChatUIKitLayout.g(this.owner);
            }
            case 5: {
                return ChatUIKitLayout.h(this.owner);
            }
            case 4: {
                return ChatUIKitLayout.i(this.owner);
            }
            case 3: {
                return ChatUIKitLayout.c(this.owner);
            }
            case 2: {
                return ChatUIKitLayout.m(this.owner);
            }
            case 1: {
                return ChatUIKitLayout.n(this.owner);
            }
            case 0: {
                return ChatUIKitLayout.e(this.owner);
            }
        }
    }
}

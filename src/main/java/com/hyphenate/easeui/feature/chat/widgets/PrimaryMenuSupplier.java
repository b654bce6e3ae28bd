/*
 * Deferred value supplier bound to one primary input menu. invoke returns the result of one of
 * three static accessors of the menu, picked by the type code.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class PrimaryMenuSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitPrimaryMenu owner;

    public PrimaryMenuSupplier(ChatUIKitPrimaryMenu chatUIKitPrimaryMenu, int type) {
        this.type = type;
        this.owner = chatUIKitPrimaryMenu;
    }

    @Override
    public final Object invoke() {
        // Type 0 returns c(owner) and type 1 returns d(owner). Any other value, such as 2 or -1,
        // returns e(owner).
        switch (this.type) {
            default: {
                return ChatUIKitPrimaryMenu.e((ChatUIKitPrimaryMenu)this.owner);
            }
            case 1: {
                return ChatUIKitPrimaryMenu.d((ChatUIKitPrimaryMenu)this.owner);
            }
            case 0: {
                return ChatUIKitPrimaryMenu.c((ChatUIKitPrimaryMenu)this.owner);
            }
        }
    }
}

/*
 * Deferred action that captures a chat layout and one message. invoke hands both to a static
 * helper chosen by a type code.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import com.hyphenate.chat.EMMessage;

public final class ChatLayoutMessageSupplier
implements kotlin.jvm.functions.Function0 {
    /**
     * Captured at construction, so invoke always passes this same message, whatever the layout
     * shows by then.
     */
    public final EMMessage message;
    public final int type;
    public final ChatUIKitLayout owner;

    public ChatLayoutMessageSupplier(ChatUIKitLayout chatUIKitLayout, EMMessage eMMessage, int type) {
        this.type = type;
        this.owner = chatUIKitLayout;
        this.message = eMMessage;
    }

    @Override
    public final Object invoke() {
        // Type 0 goes to the initListener helper and type 1 to the menu click helper's b. Every
        // other value goes to that helper's a; listing the default label first does not change how
        // values are matched.
        switch (this.type) {
            default: {
                return ChatUIKitLayout$setMenuItemClickListener$1.a((ChatUIKitLayout)this.owner, (EMMessage)this.message);
            }
            case 1: {
                return ChatUIKitLayout$setMenuItemClickListener$1.b((ChatUIKitLayout)this.owner, (EMMessage)this.message);
            }
            case 0: {
                return ChatUIKitLayout$initListener$1.a((ChatUIKitLayout)this.owner, (EMMessage)this.message);
            }
        }
    }
}

/*
 * Deferred value supplier bound to one URL preview view. invoke returns the result of one of the
 * view's static accessors, chosen by a type code fixed at construction.
 */
package com.hyphenate.easeui.feature.chat.urlpreview;

public final class UrlPreviewSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitMessageUrlPreview owner;

    public UrlPreviewSupplier(ChatUIKitMessageUrlPreview chatUIKitMessageUrlPreview, int i) {
        this.type = i;
        this.owner = chatUIKitMessageUrlPreview;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 4 map to k, n, j, m and l in that order, and any other value falls through to
        // o. For example, type 3 returns m(owner) and type 5 returns o(owner).
        switch (this.type) {
            case 0: {
                return ChatUIKitMessageUrlPreview.k(this.owner);
            }
            case 1: {
                return ChatUIKitMessageUrlPreview.n(this.owner);
            }
            case 2: {
                return ChatUIKitMessageUrlPreview.j(this.owner);
            }
            case 3: {
                return ChatUIKitMessageUrlPreview.m(this.owner);
            }
            case 4: {
                return ChatUIKitMessageUrlPreview.l(this.owner);
            }
        }
        return ChatUIKitMessageUrlPreview.o(this.owner);
    }
}

package com.hyphenate.easeui.feature.chat.controllers;

import Q5.a_2;

/**
 * Wraps a delegate. Kinds 0 and 1 pick d and f, and every other kind picks b. The delegate is
 * passed on unchanged.
 */
public final class DialogControllerSupplier implements a_2 {
    public final int kind;
    public final a_2 delegate;

    public DialogControllerSupplier(int kind, a_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatUIKitDialogController.d(this.delegate);
            case 1:
                return ChatUIKitDialogController.f(this.delegate);
            default:
                return ChatUIKitDialogController.b(this.delegate);
        }
    }
}

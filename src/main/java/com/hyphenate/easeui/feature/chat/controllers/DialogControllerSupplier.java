/*
 * A Kotlin no-argument function that passes its wrapped Function0 to one of three static
 * ChatUIKitDialogController helpers, chosen by kind, and returns that helper's result.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import kotlin.jvm.functions.Function0;

public final class DialogControllerSupplier implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public DialogControllerSupplier(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        // Kinds 0 and 1 have their own branches; every other value uses the third helper.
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

/*
 * A Runnable that runs one of three controller-side actions on an untyped target. Kind decides
 * both the action and the type the target is cast to.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;

public final class ControllerTargetRunnable implements Runnable {
    public final int kind;
    /**
     * Must be a ChatUIKitMessageListScrollAndDataController for kind 0, a
     * ChatUIKitMessageMultipleSelectController for kind 1, and a View for any other kind.
     */
    public final Object target;

    public ControllerTargetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatUIKitMessageListScrollAndDataController$smoothScrollToBottom$1.d((ChatUIKitMessageListScrollAndDataController) this.target);
                return;
            case 1:
                ChatUIKitMessageMultipleSelectController.b((ChatUIKitMessageMultipleSelectController) this.target);
                return;
            default:
                ChatUIKitNotificationController.a((View) this.target);
                return;
        }
    }
}

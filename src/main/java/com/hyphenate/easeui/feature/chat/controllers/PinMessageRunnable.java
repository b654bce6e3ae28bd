/*
 * A Runnable holding a ChatUIKitPinMessageController. When run, it invokes one of two static
 * helpers on that controller: kind 0 selects one, and every other value the other.
 */
package com.hyphenate.easeui.feature.chat.controllers;

public final class PinMessageRunnable implements Runnable {
    public final int kind;
    public final ChatUIKitPinMessageController controller;

    public PinMessageRunnable(ChatUIKitPinMessageController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatUIKitPinMessageController.b(this.controller);
                return;
            default:
                ChatUIKitPinMessageController.a(this.controller);
                return;
        }
    }
}

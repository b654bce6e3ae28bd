/*
 * A Runnable that carries a scroll request for a message list: the controller, a target position,
 * the layout manager and a smooth-scroll flag. On run it passes them to one of two static
 * ChatUIKitMessageListScrollAndDataController helpers. The two constructors differ only in
 * parameter order, and that order alone sets kind: controller-first gives 0, flag-first gives 1.
 * Both helpers receive the same four values, each in the order its own signature uses.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MessageListScrollRunnable implements Runnable {
    public final int kind;
    public final ChatUIKitMessageListScrollAndDataController controller;
    public final int position;
    public final LinearLayoutManager layoutManager;
    /**
     * Passed on unchanged to the helper; this class never reads it itself.
     */
    public final boolean smoothScroll;

    public MessageListScrollRunnable(ChatUIKitMessageListScrollAndDataController controller, int position, LinearLayoutManager layoutManager, boolean smoothScroll) {
        // The controller-first argument order selects the helper that takes controller, position,
        // manager and flag in that order.
        this.kind = 0;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
        this.smoothScroll = smoothScroll;
    }

    /**
     * Like the other constructor, this one takes a LinearLayoutManager, which the run branch casts
     * back.
     */
    public MessageListScrollRunnable(boolean smoothScroll, ChatUIKitMessageListScrollAndDataController controller, int position, LinearLayoutManager layoutManager) {
        // The flag-first argument order sends the request to the default branch of run.
        this.kind = 1;
        this.smoothScroll = smoothScroll;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatUIKitMessageListScrollAndDataController.c(this.controller, this.position, this.layoutManager, this.smoothScroll);
                return;
            default:
                // Kind 1 passes the flag first, matching the order its constructor took.
                ChatUIKitMessageListScrollAndDataController controller = this.controller;
                ChatUIKitMessageListScrollAndDataController.a(this.smoothScroll, controller, this.position, (LinearLayoutManager) this.layoutManager);
                return;
        }
    }
}

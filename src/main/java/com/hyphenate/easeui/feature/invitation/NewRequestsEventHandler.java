/*
 * Lets ChatUIKitNewRequestsActivity register one class for three Kotlin Function1 callbacks: a
 * user ID result and two kinds of event. The kind selects the callback, and the argument is cast
 * to the type that callback takes.
 */
package com.hyphenate.easeui.feature.invitation;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class NewRequestsEventHandler implements Function1 {
    // Selects which activity callback receives the value.
    public final int kind;
    public final ChatUIKitNewRequestsActivity activity;

    public NewRequestsEventHandler(ChatUIKitNewRequestsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatUIKitNewRequestsActivity activity = this.activity;
        // The cast sits inside each case. Kind 0 expects a String, while kind 1 and any other
        // value expect a ChatUIKitEvent. A wrongly typed argument therefore fails only in the
        // branch that casts it.
        switch (kind) {
            case 0:
                return ChatUIKitNewRequestsActivity.onUserIdResult(activity, (String) obj);
            case 1:
                return ChatUIKitNewRequestsActivity.onRequestChangeEvent(activity, (ChatUIKitEvent) obj);
            default:
                return ChatUIKitNewRequestsActivity.onContactChangeEvent(activity, (ChatUIKitEvent) obj);
        }
    }
}

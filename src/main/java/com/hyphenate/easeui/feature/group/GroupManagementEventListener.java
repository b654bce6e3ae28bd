/*
 * Binds a ChatUIKitGroupManagementActivity and an id into a one-argument Kotlin function. The
 * function casts its argument to ChatUIKitEvent and forwards it, with the activity, to one of
 * three static methods, returning their result.
 */
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupManagementEventListener implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final ChatUIKitGroupManagementActivity activity;

    public GroupManagementEventListener(ChatUIKitGroupManagementActivity chatUIKitGroupManagementActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupManagementActivity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        int id = this.id;
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        // id 0 goes to f and 1 goes to h, and any other value goes to j. The cast before the
        // switch fails with ClassCastException for a non-event argument, whatever the id.
        switch (id) {
            case 0:
                return ChatUIKitGroupManagementActivity.f(this.activity, chatUIKitEvent);
            case 1:
                return ChatUIKitGroupManagementActivity.h(this.activity, chatUIKitEvent);
            default:
                return ChatUIKitGroupManagementActivity.j(this.activity, chatUIKitEvent);
        }
    }
}

/*
 * Binds a ChatUIKitGroupAdminActivity and an id into a one-argument Kotlin function. The function
 * casts its argument to ChatUIKitEvent and forwards it, with the activity, to one of three static
 * methods. It returns that method's result unchanged.
 */
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupAdminEventListener implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final ChatUIKitGroupAdminActivity activity;

    public GroupAdminEventListener(ChatUIKitGroupAdminActivity chatUIKitGroupAdminActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupAdminActivity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        int id = this.id;
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        // id 0 goes to l and 1 goes to k; any other value goes to h. Because the cast runs first,
        // a non-event argument throws ClassCastException before any branch is chosen.
        switch (id) {
            case 0:
                return ChatUIKitGroupAdminActivity.l(this.activity, chatUIKitEvent);
            case 1:
                return ChatUIKitGroupAdminActivity.k(this.activity, chatUIKitEvent);
            default:
                return ChatUIKitGroupAdminActivity.h(this.activity, chatUIKitEvent);
        }
    }
}

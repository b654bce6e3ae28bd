/*
 * Binds a ChatUIKitGroupMuteManagementActivity and an id into a one-argument Kotlin function. The
 * function casts its argument to ChatUIKitEvent and forwards it, with the activity, to one of
 * three static methods, returning that method's result.
 */
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupMuteManagementEventListener implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final ChatUIKitGroupMuteManagementActivity activity;

    public GroupMuteManagementEventListener(ChatUIKitGroupMuteManagementActivity chatUIKitGroupMuteManagementActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupMuteManagementActivity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        int id = this.id;
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        // id 0 goes to f and 1 goes to g, and any other value goes to i. The event cast before the
        // switch throws ClassCastException for a wrong argument type, whatever the id.
        switch (id) {
            case 0:
                return ChatUIKitGroupMuteManagementActivity.f(this.activity, chatUIKitEvent);
            case 1:
                return ChatUIKitGroupMuteManagementActivity.g(this.activity, chatUIKitEvent);
            default:
                return ChatUIKitGroupMuteManagementActivity.i(this.activity, chatUIKitEvent);
        }
    }
}

/*
 * Turns a ChatUIKitGroupMembersListActivity and an id into a no-argument Kotlin function. Each
 * invoke passes the activity to one of two static methods and returns that method's result.
 */
package com.hyphenate.easeui.feature.group;

public final class GroupMembersListAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final ChatUIKitGroupMembersListActivity activity;

    public GroupMembersListAction(ChatUIKitGroupMembersListActivity chatUIKitGroupMembersListActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupMembersListActivity;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        int id = this.id;
        ChatUIKitGroupMembersListActivity chatUIKitGroupMembersListActivity = this.activity;
        // Only id 0 reaches i, and every other value, including negative ones, runs h.
        switch (id) {
            case 0:
                return ChatUIKitGroupMembersListActivity.i(chatUIKitGroupMembersListActivity);
            default:
                return ChatUIKitGroupMembersListActivity.h(chatUIKitGroupMembersListActivity);
        }
    }
}

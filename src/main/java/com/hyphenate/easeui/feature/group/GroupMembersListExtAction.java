/*
 * Turns a ChatUIKitGroupMembersListExtActivity and an id into a no-argument Kotlin function. Each
 * invoke passes the activity to one of two static methods and returns that method's result.
 */
package com.hyphenate.easeui.feature.group;

public final class GroupMembersListExtAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final ChatUIKitGroupMembersListExtActivity activity;

    public GroupMembersListExtAction(ChatUIKitGroupMembersListExtActivity chatUIKitGroupMembersListExtActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupMembersListExtActivity;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        int id = this.id;
        ChatUIKitGroupMembersListExtActivity chatUIKitGroupMembersListExtActivity = this.activity;
        // Only id 0 reaches g, and every other value runs i. A new action therefore needs its own
        // case before default.
        switch (id) {
            case 0:
                return ChatUIKitGroupMembersListExtActivity.g(chatUIKitGroupMembersListExtActivity);
            default:
                return ChatUIKitGroupMembersListExtActivity.i(chatUIKitGroupMembersListExtActivity);
        }
    }
}

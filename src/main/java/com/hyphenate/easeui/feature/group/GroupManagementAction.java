/*
 * Turns a ChatUIKitGroupManagementActivity and an id into a no-argument Kotlin function. Invoking
 * it passes the activity to one of two static methods and returns that method's result.
 */
package com.hyphenate.easeui.feature.group;

public final class GroupManagementAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final ChatUIKitGroupManagementActivity activity;

    public GroupManagementAction(ChatUIKitGroupManagementActivity chatUIKitGroupManagementActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupManagementActivity;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        int id = this.id;
        ChatUIKitGroupManagementActivity chatUIKitGroupManagementActivity = this.activity;
        // Only id 0 reaches i, and every other value, including negative ones, runs g.
        switch (id) {
            case 0:
                return ChatUIKitGroupManagementActivity.i(chatUIKitGroupManagementActivity);
            default:
                return ChatUIKitGroupManagementActivity.g(chatUIKitGroupManagementActivity);
        }
    }
}

/*
 * Captures a ChatUIKitGroupMembersListExtActivity, a string and a selector id so the work can be
 * handed on as a Runnable. When it runs, it passes the activity and the string to one of two
 * static methods on ChatUIKitGroupMembersListExtActivity$groupChangeListener$1 and ignores any
 * result.
 */
package com.hyphenate.easeui.feature.group;

public final class GroupMembersListExtRunnable implements Runnable {
    public final int id;
    public final ChatUIKitGroupMembersListExtActivity activity;
    public final String groupId;

    /**
     * The constructor takes the string before the id, which is the reverse of the field order.
     */
    public GroupMembersListExtRunnable(ChatUIKitGroupMembersListExtActivity chatUIKitGroupMembersListExtActivity, String str, int id) {
        this.id = id;
        this.activity = chatUIKitGroupMembersListExtActivity;
        this.groupId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        String str = this.groupId;
        ChatUIKitGroupMembersListExtActivity chatUIKitGroupMembersListExtActivity = this.activity;
        // id 0 calls b, and any other id calls a. Both branches receive the same activity and
        // string.
        switch (id) {
            case 0:
                ChatUIKitGroupMembersListExtActivity$groupChangeListener$1.b(chatUIKitGroupMembersListExtActivity, str);
                return;
            default:
                ChatUIKitGroupMembersListExtActivity$groupChangeListener$1.a(chatUIKitGroupMembersListExtActivity, str);
                return;
        }
    }
}

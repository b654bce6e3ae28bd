// Stand-in for the chat UI kit's group listener of ChatUIKitGroupMembersListExtActivity (the kit is not served): a
// member joining or leaving reloads the list on the main thread.
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener;

public final class ChatUIKitGroupMembersListExtActivity$groupChangeListener$1 extends ChatUIKitGroupListener {
    private final ChatUIKitGroupMembersListExtActivity activity;

    ChatUIKitGroupMembersListExtActivity$groupChangeListener$1(ChatUIKitGroupMembersListExtActivity activity) {
        this.activity = activity;
    }

    public static void a(ChatUIKitGroupMembersListExtActivity activity, String groupId) {
        activity.reload(groupId);
    }

    public static void b(ChatUIKitGroupMembersListExtActivity activity, String groupId) {
        activity.reload(groupId);
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
        activity.runOnUiThread(new GroupMembersListExtRunnable(activity, groupId, 0));
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        activity.runOnUiThread(new GroupMembersListExtRunnable(activity, groupId, 1));
    }
}

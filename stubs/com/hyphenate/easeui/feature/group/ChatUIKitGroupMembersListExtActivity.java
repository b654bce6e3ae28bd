// Stand-in for the chat UI kit's ChatUIKitGroupMembersListExtActivity (the kit is not served): the full member list
// that the group detail's "more" opens; it behaves as ChatUIKitGroupMembersListActivity.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;

public class ChatUIKitGroupMembersListExtActivity extends ChatUIKitGroupMembersListActivity {
    public static Intent createIntent(Context context, String groupId, ChatUIKitGroupMemberType type) {
        return new Intent(context, ChatUIKitGroupMembersListExtActivity.class)
                .putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_MEMBER_TYPE, type.name());
    }
}

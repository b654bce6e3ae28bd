/*
 * Captures one ChatUIKitUser and compares each incoming user against it through
 * ChatUIKitGroupMemberFragment. Instances feed GroupMemberFilter kinds 0 and 2.
 */
package com.hyphenate.easeui.feature.group.fragments;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitUser;

public final class GroupMemberUserFunction implements Function1 {
    // Selects which comparison is applied to the captured user.
    public final int kind;
    public final ChatUIKitUser user;

    public GroupMemberUserFunction(ChatUIKitUser user, int kind) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatUIKitUser user = this.user;
        // Non-user arguments throw ClassCastException before any comparison.
        ChatUIKitUser other = (ChatUIKitUser) obj;
        // Kind 0 uses isSameUser and any other value isSameUserId. The captured user is always
        // passed first and the incoming one second.
        switch (kind) {
            case 0:
                return ChatUIKitGroupMemberFragment.isSameUser(user, other);
            default:
                return ChatUIKitGroupMemberFragment.isSameUserId(user, other);
        }
    }
}

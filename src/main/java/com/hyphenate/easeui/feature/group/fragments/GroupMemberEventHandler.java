/*
 * Wraps two ChatUIKitGroupMemberFragment checks on a ChatUIKitUser as a Kotlin Function1, picked
 * by kind. GroupMemberFilter casts its function back to this type for its kinds 1 and 3.
 */
package com.hyphenate.easeui.feature.group.fragments;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitUser;

public final class GroupMemberEventHandler implements Function1 {
    // Selects which fragment check is applied to the user.
    public final int kind;
    public final ChatUIKitGroupMemberFragment fragment;

    public GroupMemberEventHandler(ChatUIKitGroupMemberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatUIKitGroupMemberFragment fragment = this.fragment;
        // Non-user arguments throw ClassCastException before either check runs.
        ChatUIKitUser user = (ChatUIKitUser) obj;
        // Kind 0 calls isMemberInGroup; any other value calls isMemberSelected, and the result is
        // returned as Object.
        switch (kind) {
            case 0:
                return ChatUIKitGroupMemberFragment.isMemberInGroup(fragment, user);
            default:
                return ChatUIKitGroupMemberFragment.isMemberSelected(fragment, user);
        }
    }
}

package com.hyphenate.easeui.feature.invitation.enums;

import J0.a_2;

import com.hyphenate.easeui.R;

/**
 * Each status holds the string resource id for that invitation state. getMsgContent returns the
 * id, not the text.
 */
public enum InviteMessageStatus {
    BEINVITEED(R.string.uikit_invitation_reason),
    BEREFUSED(R.string.contact_listener_onFriendRequestDeclined),
    AGREED(R.string.uikit_agreed_to);

    private static final J5.a_2 $ENTRIES = a_2.d(values());
    private final int msgContent;

    InviteMessageStatus(int msgContent) {
        this.msgContent = msgContent;
    }

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getMsgContent() {
        return this.msgContent;
    }
}

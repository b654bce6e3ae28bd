/*
 * Three invitation states, each bound to the string resource id used for that state's message.
 */
package com.hyphenate.easeui.feature.invitation.enums;

import kotlin.enums.EnumEntriesKt;

import com.hyphenate.easeui.R;

public enum InviteMessageStatus {
    BEINVITEED(R.string.uikit_invitation_reason),
    BEREFUSED(R.string.contact_listener_onFriendRequestDeclined),
    AGREED(R.string.uikit_agreed_to);

    /**
     * Built once from values() when the class initialises, so getEntries returns the same list
     * each time, in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * This holds an R.string id, not text, so it must be resolved through a Context.
     */
    private final int msgContent;

    InviteMessageStatus(int msgContent) {
        this.msgContent = msgContent;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMsgContent() {
        return this.msgContent;
    }
}

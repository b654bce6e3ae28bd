/*
 * Three chat kinds, SINGLE_CHAT, GROUP_CHAT and CHATROOM, with their entries in declaration order
 * cached once in a Kotlin EnumEntries list.
 */
package com.hyphenate.easeui.feature.chat.enums;

import kotlin.enums.EnumEntriesKt;

public enum ChatUIKitType {
    SINGLE_CHAT,
    GROUP_CHAT,
    CHATROOM;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

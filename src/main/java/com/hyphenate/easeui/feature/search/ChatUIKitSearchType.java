package com.hyphenate.easeui.feature.search;

import kotlin.enums.EnumEntriesKt;

public enum ChatUIKitSearchType {
    USER,
    SELECT_USER,
    CONVERSATION,
    MESSAGE,
    BLOCK_USER;

    /**
     * Built once at class initialisation over the five constants, in declaration order, and shared
     * by every getEntries call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package com.hyphenate.easeui.feature.search;

import J0.a_2;

/**
 * Constant order fixes the ordinals and the order of getEntries.
 */
public enum ChatUIKitSearchType {
    USER,
    SELECT_USER,
    CONVERSATION,
    MESSAGE,
    BLOCK_USER;

    private static final J5.a_2 $ENTRIES = a_2.d(values());

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }
}

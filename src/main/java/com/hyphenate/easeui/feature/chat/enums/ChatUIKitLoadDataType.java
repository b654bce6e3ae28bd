package com.hyphenate.easeui.feature.chat.enums;

import J0.a_2;

public enum ChatUIKitLoadDataType {
    LOCAL,
    ROAM,
    SEARCH,
    THREAD;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final J5.a_2 $ENTRIES = a_2.d(values());

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }
}

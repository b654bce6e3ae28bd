/*
 * Lists the four load-data kinds LOCAL, ROAM, SEARCH and THREAD, and exposes them through a Kotlin
 * EnumEntries list built once from values().
 */
package com.hyphenate.easeui.feature.chat.enums;

import kotlin.enums.EnumEntriesKt;

public enum ChatUIKitLoadDataType {
    LOCAL,
    ROAM,
    SEARCH,
    THREAD;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

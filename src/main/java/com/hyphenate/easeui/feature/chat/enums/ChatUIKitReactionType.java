/*
 * Reaction types, each carrying a fixed int view type from 1 to 4 in declaration order, plus a
 * cached Kotlin EnumEntries list.
 */
package com.hyphenate.easeui.feature.chat.enums;

import kotlin.enums.EnumEntriesKt;

public enum ChatUIKitReactionType {
    DEFAULT(1),
    NORMAL(2),
    ADD(3),
    MORE(4);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Numbered from 1, so each value equals ordinal() plus one; for example, ADD has ordinal 2 and
     * view type 3.
     */
    private final int viewType;

    ChatUIKitReactionType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

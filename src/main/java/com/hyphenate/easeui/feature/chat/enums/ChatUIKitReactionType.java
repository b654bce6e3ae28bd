package com.hyphenate.easeui.feature.chat.enums;

import J0.a_2;

public enum ChatUIKitReactionType {
    /**
     * View types run from 1 to 4 in declaration order, one per constant.
     */
    DEFAULT(1),
    NORMAL(2),
    ADD(3),
    MORE(4);

    private static final J5.a_2 $ENTRIES = a_2.d(values());

    private final int viewType;

    ChatUIKitReactionType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }
}

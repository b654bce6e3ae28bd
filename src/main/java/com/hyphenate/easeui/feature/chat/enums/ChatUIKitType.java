package com.hyphenate.easeui.feature.chat.enums;

import J0.a_2;

public enum ChatUIKitType {
    SINGLE_CHAT,
    GROUP_CHAT,
    CHATROOM;

    /**
     * Created once from values(), in order: single, group, chatroom.
     */
    private static final J5.a_2 $ENTRIES = a_2.d(values());

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }
}

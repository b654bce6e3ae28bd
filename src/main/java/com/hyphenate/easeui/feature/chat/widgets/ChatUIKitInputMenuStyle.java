package com.hyphenate.easeui.feature.chat.widgets;

public enum ChatUIKitInputMenuStyle {
    All,
    DISABLE_VOICE,
    DISABLE_EMOJICON,
    DISABLE_VOICE_EMOJICON,
    ONLY_TEXT;

    private static final J5.a_2 ENTRIES;

    static {
        // Built once at class load from values(), which lists constants in declaration order.
        // getEntries returns this same object every time.
        ChatUIKitInputMenuStyle[] chatUIKitInputMenuStyleArray = ChatUIKitInputMenuStyle.values();
        ENTRIES = J0.a_2.d(chatUIKitInputMenuStyleArray);
    }

    public static J5.a_2 getEntries() {
        return ENTRIES;
    }
}

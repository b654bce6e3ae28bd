/*
 * Input menu modes: all inputs, voice disabled, emoji disabled, both disabled, or text only.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public enum ChatUIKitInputMenuStyle {
    All,
    DISABLE_VOICE,
    DISABLE_EMOJICON,
    DISABLE_VOICE_EMOJICON,
    ONLY_TEXT;

    /**
     * Kotlin entries view, built once from values() in the static initializer and returned
     * unchanged by getEntries.
     */
    private static final kotlin.enums.EnumEntries ENTRIES;

    static {
        ChatUIKitInputMenuStyle[] chatUIKitInputMenuStyleArray = ChatUIKitInputMenuStyle.values();
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(chatUIKitInputMenuStyleArray);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}

/*
 * Enumerates the group and thread edit actions, tags each with an integer code from -1 to 5, and
 * exposes the constants through Kotlin's EnumEntries.
 */
package com.hyphenate.easeui.feature.group;

public enum EditType {
    ACTION_EDIT_GROUP_UN_KNOW(-1),
    ACTION_EDIT_GROUP_NAME(0),
    ACTION_EDIT_GROUP_DESCRIBE(1),
    ACTION_EDIT_GROUP_ATTRIBUTE(2),
    ACTION_EDIT_THREAD_NAME(3),
    ACTION_EDIT_GROUP_ANNOUNCEMENT(4),
    ACTION_EDIT_GROUP_NICKNAME(5);

    private int code;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    EditType(int code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Enum constants are singletons, so changing the code here changes what getCode returns for
     * every holder of that constant.
     */
    public final void setCode(int code) {
        this.code = code;
    }
}

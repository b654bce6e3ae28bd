package com.google.android.exoplayer2;

/**
 * String joins shared by messages and tags.
 */
public final class c_2 {
    private c_2() {
    }

    /** prefix followed by value, e.g. ("VideoListAdapter", 3) gives "VideoListAdapter3". */
    public static String d(int value, String prefix) {
        return prefix + value;
    }

    public static String f(Object value, String prefix) {
        return prefix + value;
    }

    public static String h(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String j(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}

// Stand-in for the chat UI kit's image view extensions (ImageView.kt; the kit is not served): the placeholder colours
// of avatars.
package com.hyphenate.easeui.common.extensions;

public final class ImageViewKt {
    private ImageViewKt() {
    }

    // The placeholder colour of a user's and of a group's avatar.
    public static Object a() {
        return 0xFFDDE3EA;
    }

    public static Object f() {
        return 0xFFC9D6E3;
    }
}

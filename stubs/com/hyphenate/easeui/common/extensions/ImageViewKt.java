// Stand-in for the chat UI kit's image view extensions (ImageView.kt; the kit is not served): loads an avatar into an
// image view, with a placeholder while none is known.
package com.hyphenate.easeui.common.extensions;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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

    public static void loadAvatar(ImageView view, String url, boolean group) {
        Drawable placeholder = new ColorDrawable((Integer) (group ? f() : a()));
        if (TextUtils.isEmpty(url)) view.setImageDrawable(placeholder);
        else Glide.with(view).load(url).placeholder(placeholder).into(view);
    }
}

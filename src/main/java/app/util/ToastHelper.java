package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.toast.ToastUtils;

/**
 * View lookups for the view bindings (id first, then the root to search) and the app's toast.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}

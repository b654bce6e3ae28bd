package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.material.resources.MaterialResources;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's shared Gson holder: one Gson for every JSON read and write.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private final Gson gson = new Gson();

    public static b_2 m() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type);
    }

    public static ColorStateList p(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static void C(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Whether the text field takes typed input. */
    public static boolean v(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}

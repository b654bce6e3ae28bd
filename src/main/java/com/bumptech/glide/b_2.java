package com.bumptech.glide;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
}

/*
 * Hands out one shared Gson held only weakly. Once the collector clears it, the next get() builds
 * and caches a new instance.
 */
package com.hyphenate.easeui.feature.chat;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class GSON {
    private static WeakReference<Gson> instance;

    public static Gson get() {
        Gson gson = instance == null ? null : instance.get();
        if (gson == null) {
            gson = new Gson();
            instance = new WeakReference<>(gson);
        }
        return gson;
    }
}

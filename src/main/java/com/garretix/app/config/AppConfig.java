/*
 * Reads the bundled asset app_config.json into a byte array, decodes it as UTF-8 and hands the
 * text to b_2's b method to build a ConfigBean. The result is kept in one static field that
 * getInstance returns, so init must run before any reader.
 */
package com.garretix.app.config;

import android.content.Context;

import com.bumptech.glide.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AppConfig {
    private static ConfigBean sInstance;

    /**
     * Returns null until init has completed once, because sInstance is assigned only as the last
     * step of the try block and an IOException leaves it unchanged.
     */
    public static ConfigBean getInstance() {
        return sInstance;
    }

    public static void init(Context context) {
        try {
            InputStream is = context.getAssets().open("app_config.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            b_2 instance = b_2.m();
            sInstance = (ConfigBean) instance.b(ConfigBean.class, json);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

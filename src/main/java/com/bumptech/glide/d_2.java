package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.google.android.material.resources.TypefaceUtils;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's logger and status bar helpers. Every line goes to logcat; once AppContext has set the
 * log file of this start (b) and enabled saving (e), it is appended to that file as well.
 */
public final class d_2 {
    /** Log file of this process start; lines are saved only when its directory exists. */
    public static File b;
    /** Package name written into each saved line. */
    public static String c;
    /** Process id written into each saved line. */
    public static String d;
    /** Saving to b is on. */
    public static boolean e;

    private static final String DEFAULT_TAG = "garretix";
    private static final int TAG_OFFSET_SET = -123;
    private static final String LEVELS = "??VDIWEA";
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private d_2() {
    }

    public static void s(int priority, String tag, String msg) {
        String t = tag == null ? DEFAULT_TAG : tag;
        String m = String.valueOf(msg);
        Log.println(priority, t, m);
        File file = b;
        if (!e || file == null || file.getParentFile() == null || !file.getParentFile().isDirectory()) {
            return;
        }
        char level = priority >= 2 && priority <= 7 ? LEVELS.charAt(priority) : '?';
        synchronized (d_2.class) {
            String line = TIME_FORMAT.format(new Date()) + " " + d + " " + c + " " + level + "/" + t + ": " + m + "\n";
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line);
            } catch (IOException ignored) {
                // a log line that cannot be saved stays in logcat only
            }
        }
    }

    public static void n(String msg) {
        s(Log.DEBUG, null, msg);
    }

    /**
     * Lays the page out under a transparent status bar tinted black at the given alpha, and moves
     * offsetView down by the status bar height once.
     */
    public static void z(Activity activity, int alpha, View offsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (offsetView == null || Boolean.TRUE.equals(offsetView.getTag(TAG_OFFSET_SET))) {
            return;
        }
        ViewGroup.LayoutParams lp = offsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight(activity);
            offsetView.setLayoutParams(lp);
        }
        offsetView.setTag(TAG_OFFSET_SET, Boolean.TRUE);
    }

    /** Dark status bar icons, for light pages. */
    public static void w(Activity activity) {
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                    .setAppearanceLightStatusBars(true);
        }
    }

    /** Light status bar icons, for dark pages. */
    public static void v(Activity activity) {
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                    .setAppearanceLightStatusBars(false);
        }
    }

    public static <T> T g(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    public static Typeface p(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

package app.util;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.toast.ToastUtils;

import java.util.Locale;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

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

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** A nanosecond span as OkHttp's task log writes it, e.g. "  12 ms". */
    public static String formatDuration(long ns) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(ns);
    }

    /** One line of OkHttp's task runner log: queue, message, task. */
    public static void log(Task task, TaskQueue queue, String message) {
        Logger.getLogger(TaskRunner.class.getName()).fine(queue.getName$okhttp() + " "
                + String.format(Locale.US, "%-22s", message) + ": " + task.getName());
    }
}

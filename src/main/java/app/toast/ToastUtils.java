package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The app's toast: one toast view, shown through a handler that queues the texts.
 * BaseApplication.initialize() sets it up.
 */
public final class ToastUtils {
    public static Toast2 toast;
    public static Object config;
    public static Handler2 handler;
    public static Object factory;

    private ToastUtils() {
    }

    public static View createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        return view;
    }

    public static void setToastView(View view) {
        if (toast == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        toast.setView(view);
    }

    public static void show(CharSequence text) {
        if (handler == null || text == null || text.length() == 0) {
            return;
        }
        handler.show(text);
    }
}

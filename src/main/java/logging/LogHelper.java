package logging;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import api.ApiError;

import com.bumptech.glide.d_2;

import java.util.Iterator;

/**
 * Builds and writes the app's failure log lines: a message prefix, the error's text, a priority
 * and a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the error's message to prefix and logs the line. */
    public static void logFailure(ApiError error, StringBuilder prefix, int priority, String tag) {
        d_2.s(priority, tag, prefix.append(error.getMsg()).toString());
    }

    public static void logError(ApiError error, StringBuilder prefix, int priority, String tag) {
        logFailure(error, prefix, priority, tag);
    }

    public static void log(ApiError error, StringBuilder prefix, int priority, String tag) {
        logFailure(error, prefix, priority, tag);
    }

    public static void appendAndLog(ApiError error, StringBuilder prefix, int priority, String tag) {
        logFailure(error, prefix, priority, tag);
    }

    public static StringBuilder buildLog(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendLog(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The error thrown when a collection that must be empty still holds an element. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return fragmentManager.beginTransaction();
    }
}

package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a span of milliseconds with a date pattern, e.g. 75000 ms as "mm:ss" gives "01:15".
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String format(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // A span, not a clock time: no zone offset may be added.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

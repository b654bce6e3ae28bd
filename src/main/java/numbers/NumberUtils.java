package numbers;

/**
 * Reads whole numbers from text such as the duration the media retriever returns.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Only digits, at least one. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The number in text, or 0 when text is not a number. */
    public static long parse(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

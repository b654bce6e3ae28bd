package text;

/**
 * Null-safe text tests and the cleaning applied to user text before it is shown.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    /** Blank, or the word "null" that an unset server field arrives as. */
    public static boolean isEmptyText(CharSequence text) {
        return isBlank(text) || "null".contentEquals(text.toString().trim());
    }

    /** Text without HTML tags, with the common entities decoded and trimmed; "" for null. */
    public static String stripHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&")
                .trim();
    }

    public static String normalize(String text) {
        return stripHtml(text);
    }

    public static String safeText(String text) {
        return stripHtml(text);
    }
}

package unnamed;

/**
 * User text on its way to and from the server. Outgoing text is escaped by encode; incoming text
 * is read back by decode and its other names. Null gives "".
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String encode(String text) {
        return UnicodeUtils.stringToUnicode(text);
    }

    public static String decode(String text) {
        return UnicodeUtils.unicodeToString(text);
    }

    public static String decodeContent(String text) {
        return decode(text);
    }

    public static String unicodeToString(String text) {
        return decode(text);
    }

    public static String format(String text) {
        return decode(text);
    }

    public static String clean(String text) {
        return decode(text);
    }

    /**
     * Drops leading and trailing whitespace; null gives "".
     */
    public static String trimText(String text) {
        return text == null ? "" : text.trim();
    }
}

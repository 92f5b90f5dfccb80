package unnamed;

/**
 * Text sent to the server is escaped to "\\uXXXX" sequences, so emoji survive; text read back has
 * them turned into characters again. Other text passes through unchanged.
 */
public final class UnicodeUtils {

    private UnicodeUtils() {
    }

    /**
     * Every character becomes a six-character "\\uXXXX" escape; null gives "".
     */
    public static String stringToUnicode(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length() * 6);
        for (int i = 0; i < text.length(); i++) {
            builder.append(String.format("\\u%04x", (int) text.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * Each "\\u" followed by four hex digits becomes that character; everything else is kept, and
     * null gives "".
     */
    public static String unicodeToString(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            if (i + 6 <= text.length() && text.charAt(i) == '\\' && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
                builder.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                builder.append(text.charAt(i));
                i++;
            }
        }
        return builder.toString();
    }

    private static boolean isHex(String text, int start) {
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}

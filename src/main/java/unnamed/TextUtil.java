package unnamed;

/**
 * Text helpers for user input sent to the server.
 */
public class TextUtil {

    /**
     * Writes each character outside the Basic Multilingual Plane's ordinary range (the surrogate
     * halves of emoji) as a \\uXXXX escape, so the text survives a server that stores only
     * three-byte UTF-8; every other character is kept. Null stays null.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c)) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

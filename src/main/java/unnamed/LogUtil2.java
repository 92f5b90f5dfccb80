/*
 * Log helper whose logging methods have empty bodies and write nothing. Only truncate does work:
 * it shortens a string longer than MAX_TAG_LENGTH.
 */
package unnamed;

public final class LogUtil2 {
    public static final int MAX_TAG_LENGTH = 127;

    public static final boolean DEBUG = false;

    public static String truncate(String msg) {
        if (msg.length() > MAX_TAG_LENGTH) {
            // A string longer than the limit is cut to its first MAX_TAG_LENGTH - 1 characters.
            // Shorter strings are returned unchanged.
            msg = msg.substring(0, MAX_TAG_LENGTH - 1);
        }
        return msg;
    }

    // The following methods intentionally do nothing.
    public static void endLog() {
    }

    public static void log(String msg) {
    }

    public static void logWithArg(String Tag, Object msg) {
    }

    public static void logWithTwoArgs(String Tag, Object msg, Object msg1) {
    }

    public static void logWithThreeArgs(String Tag, Object msg, Object msg1, Object msg2) {
    }

}

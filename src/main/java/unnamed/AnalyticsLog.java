/*
 * Static logging helpers that write to Android's Log under tags built from a shared prefix and
 * gated by two global flags. Debug and info output appear only when debugEnabled is set, while
 * warnings appear when either debugEnabled or releaseLogEnabled is set.
 */
package unnamed;

import android.util.Log;

public class AnalyticsLog {
    public static boolean releaseLogEnabled;
    public static boolean debugEnabled;
    /**
     * Prepended to the tag in logDebug and logInfo, but appended after the first argument in both
     * warning methods.
     */
    public static String tagPrefix = "UTAnalytics:";

    public static boolean isReleaseLogEnabled() {
        return releaseLogEnabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
    
    public static void setDebugEnabled(boolean debugEnabled) {
        AnalyticsLog.debugEnabled = debugEnabled;
    }

    /**
     * The body starts with the process id, then each non-null argument's toString, with a comma
     * after every piece except those ending in ":" or ": ". For example, ("user:", 5) gives
     * "pid:123 user:5,".
     */
    public static void logDebug(String tag, Object... message) {
        if (!isDebugEnabled()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        tag = tagPrefix + tag;
        sb.append("pid:");
        sb.append(android.os.Process.myPid());
        sb.append(" ");
        if (message != null) {
            for (int i = 0; i < message.length; i++) {
                if (message[i] != null) {
                    String str = message[i].toString();
                    if (str.endsWith(":") || str.endsWith(": ")) {
                        sb.append(str);
                    } else {
                        sb.append(str);
                        sb.append(",");
                    }

                }
            }
        }
        Log.d(tag, sb.toString());
    }

    public static void logWarnWithThrowable(String message, Object subMessage, Throwable t) {
        if (!isDebugEnabled() && !isReleaseLogEnabled()) {
            return;
        }
        // Concatenating with an empty string turns a null subMessage into the text "null" rather
        // than passing null to Log.w.
        Log.w(message + tagPrefix, "" + subMessage, t);

    }

    public static void logWarn(String message, Object subMessage) {
        if (!isDebugEnabled() && !isReleaseLogEnabled()) {
            return;
        }

        Log.w(message + tagPrefix, "" + subMessage);

    }

    /**
     * Uses the same body format as logDebug, but takes only strings and writes at info level.
     */
    public static void logInfo(String tag, String... message) {
        if (!isDebugEnabled()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        tag = tagPrefix + tag;
        sb.append("pid:");
        sb.append(android.os.Process.myPid());
        sb.append(" ");
        if (message != null) {
            for (int i = 0; i < message.length; i++) {
                if (message[i] != null) {
                    if (message[i].endsWith(":") || message[i].endsWith(": ")) {
                        sb.append(message[i]);
                    } else {
                        sb.append(message[i]);
                        sb.append(",");

                    }

                }
            }
        }
        Log.i(tag, sb.toString());

    }
}

/*
 * Static logging helper. While debug is on, each message method writes to Android's log under one
 * fixed tag, with the thread id and the caller location from getTraceInfo as a prefix.
 * Independently of debug, it passes the message to an optional nd logger set through setLogger.
 * The frame depth is found on the first traced call and cached in stackDepth. logException only
 * prints the stack trace in debug mode and never reaches the nd logger.
 */
package unnamed;

import android.util.Log;

public class HttpDnsLogger {
    public static boolean debug = false;
    /**
     * -1 means the depth is not yet known. Otherwise it holds the index just after getTraceInfo's
     * own frame.
     */
    public static int stackDepth = -1;
    public static nd logger = null;

    // Finds this method's own stack frame once, then reports the frame two levels above it.
    public static String getTraceInfo() {
        try {
            // The search runs only once. If no frame matches, stackDepth stays -1 and frame 0 is
            // read below.
            if (stackDepth == -1) {
                int index = 0;
                for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                    if (stackTraceElement.getMethodName().equals("getTraceInfo")) {
                        stackDepth = index + 1;
                        break;
                    }
                    index++;
                }
            }
            // For example, if getTraceInfo is frame 3, stackDepth becomes 4 and frame 5 is
            // reported, which is the caller of the log method.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[stackDepth + 1];
            return caller.getFileName() + ":" + caller.getLineNumber() + " - [" + caller.getMethodName() + "]";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void logDebug(String message) {
        if (debug && message != null) {
            Log.d("HttpDnsSDK", Thread.currentThread().getId() + " - " + getTraceInfo() + " - " + message);
        }
        // Reading the field once into a local keeps a concurrent setLogger from nulling it between
        // the check and the call.
        nd currentLogger = logger;
        if (currentLogger != null) {
            // The nd logger gets the message regardless of debug, even when it is null.
            currentLogger.a(message);
        }
    }

    public static void logError(String message) {
        if (debug && message != null) {
            Log.e("HttpDnsSDK", Thread.currentThread().getId() + " - " + getTraceInfo() + " - " + message);
        }
        nd currentLogger = logger;
        if (currentLogger != null) {
            currentLogger.a(message);
        }
    }

    public static void logException(Throwable throwable) {
        if (debug && throwable != null) {
            throwable.printStackTrace();
        }
    }

    public static void logInfo(String message) {
        if (debug && message != null) {
            Log.i("HttpDnsSDK", Thread.currentThread().getId() + " - " + getTraceInfo() + " - " + message);
        }
        nd currentLogger = logger;
        if (currentLogger != null) {
            currentLogger.a(message);
        }
    }

    /**
     * Only this setter is synchronized. The log methods read debug without locking.
     */
    public static synchronized void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setLogger(nd newLogger) {
        logger = newLogger;
    }
}

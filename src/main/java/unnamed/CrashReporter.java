/*
 * Uncaught-exception handler that logs the thread name and message, passes the message to the
 * DnsLogger instance when one exists, and prints the stack trace.
 */
package unnamed;

import android.util.Log;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * 上报异常信息
     */
    private void reportThrowable(Throwable thr) {

        DnsLogger logger = DnsLogger.getInstance();

        if (logger != null) {
            logger.log(thr.getMessage());
        }

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Exceptions raised while reporting are caught and printed, so they do not escape the
        // handler.
        try {
            Log.e("HttpDnsSDK", "Catch an uncaught exception, " + t.getName() + ", error message: " + e.getMessage());
            reportThrowable(e);
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

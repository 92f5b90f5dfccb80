/*
 * Defines a two-method logging contract plus implementations. JulLogger forwards to
 * java.util.logging under a named logger. ConsoleLogger prints to standard out.
 * LoggerFactory.create picks an AndroidLogcatLogger tagged "EventBus" when that logger is
 * available and a main looper can be obtained. Otherwise it falls back to ConsoleLogger.
 */
package unnamed;

import android.os.Looper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging interface used by EventBus.
 */
public interface EventLogger {

    public void log(Level level, String msg);

    public void log(Level level, String msg, Throwable th);

    /**
     * Logger that uses the Java logging classes.
     */
    class JulLogger implements EventLogger {

        public final Logger logger;

        /**
         * Logger.getLogger hands back the same logger for the same tag, so instances sharing a tag
         * share its level and handlers.
         */
        public JulLogger(String tag) {
            logger = Logger.getLogger(tag);
        }

        @Override
        public void log(Level level, String msg) {
            logger.log(level, msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            logger.log(level, msg, th);
        }

    }

    /**
     * Logger that writes to standard out.
     */
    class ConsoleLogger implements EventLogger {

        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            // The message line is printed first and the stack trace goes to the same stream, so
            // the two stay together in the output.
            System.out.println("[" + level + "] " + msg);
            th.printStackTrace(System.out);
        }

    }

    /**
     * Creates the logger for the current platform.
     */
    class LoggerFactory {

        public static EventLogger create() {
            // Both conditions must hold. If Looper.getMainLooper throws or returns null, logging
            // goes to standard out instead of logcat.
            if (AndroidLogcatLogger.isAvailable() && mainLooper() != null) {
                return new AndroidLogcatLogger("EventBus");
            } else {
                return new ConsoleLogger();
            }
        }

        public static Object mainLooper() {
            try {
                // A RuntimeException here is turned into null so create can fall back rather than
                // fail.
                return Looper.getMainLooper();
            } catch (RuntimeException e) {
                // No usable main looper
                return null;
            }
        }

    }
}

/*
 * Static logging front end that maps five named levels, 1 for verbose up to 5 for error, onto one
 * call into the logging facade. Each level has an overload taking a tag string and one taking a
 * class, whose simple name becomes the tag.
 */
package unnamed;

public class Logger2 {
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_WARN = 4;

    /**
     * Throws on construction, so no instance can be made and only the static methods are used.
     */
    public Logger2() {
        throw new UnsupportedOperationException();
    }

    public static void log(String tag, String msg, int level) {
        // The facade takes the level first, then tag and message, the reverse of this method's
        // order.
        LoggerFacade.log(level, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(tag, msg, LEVEL_ERROR);
    }

    public static void verbose(String tag, String msg) {
        log(tag, msg, LEVEL_VERBOSE);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg, LEVEL_DEBUG);
    }

    public static void info(String tag, String msg) {
        log(tag, msg, LEVEL_INFO);
    }

    public static void warn(String tag, String msg) {
        log(tag, msg, LEVEL_WARN);
    }

    /**
     * Unlike the other class-based overloads it has no null check, so a null class throws
     * NullPointerException here.
     */
    public static void error(Class<?> clazz, String msg) {
        error(clazz.getSimpleName(), msg);
    }

    public static void debug(Class<?> clazz, String msg) {
        // A null class drops the message without logging.
        if (clazz == null) {
            return;
        }
        debug(clazz.getSimpleName(), msg);
    }

    public static void info(Class<?> clazz, String msg) {
        if (clazz == null) {
            return;
        }
        info(clazz.getSimpleName(), msg);
    }

    public static void verbose(Class<?> clazz, String msg) {
        if (clazz == null) {
            return;
        }
        verbose(clazz.getSimpleName(), msg);
    }

    public static void warn(Class<?> clazz, String msg) {
        if (clazz == null) {
            return;
        }
        warn(clazz.getSimpleName(), msg);
    }
}

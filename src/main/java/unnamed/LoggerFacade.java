/*
 * Static front for a single LogWriter: init creates and stores the instance, the other methods
 * forward to it, and release frees it and clears the field. Each method reads the field into a
 * local once and does nothing when it is null, so calls before init or after release are dropped.
 */
package unnamed;

public class LoggerFacade {

    public static void begin(int tag) {
        LogWriter current = logger;
        if(current != null) {
            current.begin(tag);
        }
    }

    public static void end(int tag) {
        LogWriter current = logger;
        if(current != null) {
            current.end(tag);
        }
    }

    public static void release() {
        LogWriter current = logger;
        if(current != null) {
            current.release();
            // The field is cleared only after release, so later calls see null and are skipped.
            logger = null;
        }
    }

    public static void init(){
        LogWriter.init();
        logger = LogWriter.getInstance();//获取实例
    }
    public static LogWriter logger;

    public static void log(int priority, String tag, String msg) {
        // The current thread id and wall-clock time are stamped here; logRaw lets callers pass
        // their own.
        logRaw(Thread.currentThread().getId(), System.currentTimeMillis(), priority, tag, msg);
    }

    public static void logRaw(long threadID, long timeMillis, int priority, String tag, String msg) {
        LogWriter current = logger;
        if(current != null) {
            current.write(threadID,timeMillis,priority,tag,msg);
        }
    }
}

/*
 * Singleton logger that prints each entry to Logcat when debugging is enabled and appends a
 * formatted line to a shared LogWriter when the level passes the file threshold. init() creates
 * the date format, tries to open the writer and sets the instance. release() clears all three
 * static fields, so a later init() starts over. Levels are indexes into levelNames, and a lower
 * number means more severe.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Logger3 {
    /**
     * Highest level sent to Logcat, 5 by default.
     */
    public int consoleLevel;
    /**
     * Highest level written to the file, 4 by default.
     */
    public int fileLevel;

    public static Logger3 instance;
    public static LogWriter writer;
    /**
     * Each index equals a level, from 0 for "N" up to 6 for "V", so log() with level 6 prints the
     * letter V.
     */
    public static ArrayList<String> levelNames;
    public static SimpleDateFormat dateFormat;

    static {
        levelNames = new ArrayList<>();
        levelNames.add("N");
        levelNames.add("F");
        levelNames.add("E");
        levelNames.add("W");
        levelNames.add("I");
        levelNames.add("D");
        levelNames.add("V");
    }

    public Logger3() {
        consoleLevel = 5;
        fileLevel = 4;
    }

    /**
     * Creates the writer lazily with double-checked locking. It returns false without creating the
     * writer while Permissions.isGranted rejects the SdkManager context, so file output is skipped
     * until the permission exists. Each time the writer is created or reopened, a version line is
     * written first.
     */
    public static boolean ensureWriter() {
        if (writer == null) {
            synchronized (Logger3.class) {
                if (writer == null) {
                    if (!Permissions.isGranted(SdkManager.context))
                        return false;

                    writer = LogWriter.getInstance();
                    writer.write("version:" + LogUtil.getVersion());

                    return true;
                }
            }
        }

        // An existing writer that is not ready is reopened rather than replaced.
        if (!writer.isReady()) {
            writer.open();
            writer.write("version:" + LogUtil.getVersion());
        }

        return true;
    }

    public void setConsoleLevel(int level) {
        this.consoleLevel = level;
    }
    
    public void setFileLevel(int level) {
        this.fileLevel = level;
    }

    public void release() {
        if (writer != null)
            writer.close();
        writer = null;

        dateFormat = null;
        instance = null;
    }

    public static void init() {
        if (instance != null) {
            return;
        }

        dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

        // The result is ignored, because a missing permission only delays creating the writer
        // until the first log() call.
        ensureWriter();
        
        instance = new Logger3();
    }

    public static Logger3 getInstance() {
        return instance;
    }

    public void log(long id, long time, int level, String tag, String content) {
        // Example: with the default levels, level 5 reaches Logcat when debugEnabled is set but
        // not the file, since 5 is greater than 4, while level 4 reaches both.
        if (LogConfig.debugEnabled && level <= consoleLevel)
            logToLogcat(level, tag, content);

        if (level > fileLevel)
            return;

        if (!ensureWriter())
            return;

        // The line holds the timestamp, the id, the level letter, the tag in brackets and the
        // content. The level must lie between 0 and 6, or get() throws IndexOutOfBoundsException.
        String out = dateFormat.format(new Date(time)) + " " + id + " " + levelNames.get(level) + " [" + tag + "] " + content;

        writer.write(out);
    }

    public static void logToLogcat(int level, String tag, String content) {
        tag = "[" + tag + "]";
        // Level 3 maps to Log.d and level 4 to Log.i, which differs from the order in levelNames.
        // Levels 0, 6 and any others print nothing.
        switch (level) {
            case 1:
                Log.e(tag, content);
                break;

            case 2:
                Log.w(tag, content);
                break;

            case 3:
                Log.d(tag, content);
                break;

            case 4:
                Log.i(tag, content);
                break;

            case 5:
                Log.v(tag, content);
                break;
        }
    }
}

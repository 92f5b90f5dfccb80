/*
 * Formats millisecond timestamps as text using SimpleDateFormat with the China locale. format3
 * fixes the year-month-day pattern, and formatFileDate applies that pattern to a file's
 * last-modified time.
 */
package unnamed;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {
    public static final String TAG = "TimeUtils";

    public static final String DATE_PATTERN  = "yyyy-MM-dd";

    public static String format2(long timeMillis, String pattern) {
        // A new formatter is built per call because SimpleDateFormat instances are not thread-safe
        // to share.
        DateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(timeMillis));
    }

    public static String format3(long timeMillis) {
        return format2(timeMillis, DATE_PATTERN);
    }

    public static String formatFileDate(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            return format3(file.lastModified());
        }
        // A missing file returns a fixed epoch date string rather than a formatted value, so the
        // result does not depend on the device time zone.
        return "1970-01-01";
    }
}

package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show them, in the device's time zone.
 *
 * formatTime and format take milliseconds that are either a point in time or a playing time:
 * values of one day or more are points in time and give "yyyy-MM-dd HH:mm", smaller values are
 * playing times and give "mm:ss", or "H:mm:ss" from one hour on. A null time gives "".
 */
public final class TimeFormatter {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private TimeFormatter() {
    }

    public static String formatTime(Long millis) {
        if (millis == null) {
            return "";
        }
        if (millis >= ONE_DAY) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
        }
        return formatPlayTime(millis);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    /**
     * A length of time as "HH:mm:ss", for example 3725000 gives "01:02:05". Negative lengths show
     * as "00:00:00".
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The day as "yyyy-MM-dd".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis));
    }

    /**
     * Reads a "yyyy-MM-dd" day, the form formatDate writes; null or malformed text throws
     * IllegalArgumentException.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no date");
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + text, e);
        }
    }

    private static String formatPlayTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

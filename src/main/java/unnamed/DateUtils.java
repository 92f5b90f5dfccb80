package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date arithmetic of the month calendar (months count from 1; weekStart is a Calendar day of the
 * week, 1 for Sunday) and dp conversion.
 */
public final class DateUtils {

    /** One field of the date as a number, e.g. "MM" gives the month from 1. */
    public static int getDateValue(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.CHINA).format(date));
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Cells of the previous month before the first day of the month. */
    public static int getFirstDayOffset(int year, int month, int weekStart) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** Cells of the next month that fill the last week. */
    public static int getNextMonthDays(int year, int month, int weekStart) {
        int used = getFirstDayOffset(year, month, weekStart) + getDaysInMonth(year, month);
        return (7 - used % 7) % 7;
    }

    /** The month's cells, week by week, with the neighbouring months' days that share its weeks. */
    public static List<CalendarDay> getMonthDayList(int year, int month, CalendarDay today, int weekStart) {
        List<CalendarDay> days = new ArrayList<>();
        int offset = getFirstDayOffset(year, month, weekStart);
        int count = offset + getDaysInMonth(year, month) + getNextMonthDays(year, month, weekStart);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DATE, -offset);
        for (int i = 0; i < count; i++) {
            CalendarDay day = new CalendarDay();
            day.setYear(c.get(Calendar.YEAR));
            day.setMonth(c.get(Calendar.MONTH) + 1);
            day.setDay(c.get(Calendar.DATE));
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(today != null && day.getYear() == today.getYear()
                    && day.getMonth() == today.getMonth() && day.getDay() == today.getDay());
            days.add(day);
            c.add(Calendar.DATE, 1);
        }
        return days;
    }
}

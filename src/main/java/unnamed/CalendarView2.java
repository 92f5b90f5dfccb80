/*
 * Holds the settings and date state for a month calendar. These are a fixed range from a start
 * year and month to an end year and month, a selection mode kept in day, header height and title
 * spacing in dp, and the current and selected CalendarDay. The constructor builds currentDate from
 * today's year, month and day, marks it as the current day and selects it. It then counts how many
 * months lie between the start month and that date. The getters for the two sizes turn dp into
 * pixels at call time through DateUtils.dpToPx, using the stored Context.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;
import java.util.List;

public class CalendarView2
{
    public static final int MODE_RANGE = 2;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_WEEK = 7;
    public CalendarDay currentDate;
    /**
     * Holds one of the MODE constants. The constructor sets it to MODE_SINGLE, and only setDay
     * changes it.
     */
    public int day;
    public List<CalendarDay> dateList;
    public int endMonth;
    public int endYear;
    public int headerHeight;
    public Context context;
    public int monthCount;
    public CalendarDay selectedDate;
    public int startMonth;
    public int startYear;
    public int titleSpacing;

    public CalendarView2(Context ctx, AttributeSet attrs, int defStyleAttr)
    {
        super();
        context = ctx;

        day = MODE_SINGLE;
        // The start fields anchor monthCount. If the current date is three years after startYear,
        // in month 5, the count is 3 * 12 + 5 - 2 = 39. In month 2 of startYear itself it is 0.
        startYear = 2008;
        startMonth = 2;//起始日期
        endYear = 2200;
        endMonth = 12;//终止日期
        headerHeight = 50;
        titleSpacing = 15;
        currentDate = new CalendarDay();
        Date date = new Date();
        currentDate.setYear(DateUtils.getDateValue("yyyy", date));
        currentDate.setMonth(DateUtils.getDateValue("MM", date));
        currentDate.setDay(DateUtils.getDateValue("dd", date));
        currentDate.setCurrentDay(true);
        // At first the selected date and the current date are the same CalendarDay object, so a
        // change to the fields of one shows in the other.
        setSelectedDate(currentDate);

        // Number of months between the start month and today.
        monthCount = (currentDate.getYear() - startYear) * 12 + currentDate.getMonth() - startMonth;
    }

    /**
     * titleSpacing and headerHeight are stored in dp; each call converts the value and casts it to
     * int.
     */
    public int getTitleSpacing() {
        return (int) DateUtils.dpToPx(context, titleSpacing);
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
    }

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public CalendarDay getSelectedDate() {
        return this.selectedDate;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHeaderHeight() {
        return (int) DateUtils.dpToPx(context, headerHeight);
    }

    /**
     * The selection is moved along with the current date. monthCount is computed only in the
     * constructor and keeps its earlier value.
     */
    public void setCurrentDate(CalendarDay currentDate) {
        this.currentDate = currentDate;
        selectedDate = currentDate;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(CalendarDay calenderDay, int dateProperty);
    }

    public interface OnYearMonthSelectedListener {
        void onYearMonthSelected(int year, int month);
    }
}

package com.work.onlineschool.widget.calendar;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.CalendarDay;
import unnamed.CalendarView2;

/**
 * A one-month calendar: the month grid of WMonthView over a CalendarView2 configuration. Dates with
 * lessons (the scheme dates) are marked; only those and today can be picked.
 */
public class WCanlendarView extends LinearLayout {

    public final CalendarView2 config;
    public final WMonthView monthView;
    public int currentYear;
    public int currentMonth;
    /** Told the year and month (from 1) after the user moves to another month. */
    public CalendarView2.OnYearMonthSelectedListener pageSelectListener;

    public WCanlendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        config = new CalendarView2(context, null, 0);
        monthView = new WMonthView(context);
        monthView.setup(config);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        currentYear = config.getCurrentDate().getYear();
        currentMonth = config.getCurrentDate().getMonth();
        monthView.setYearMonth(currentYear, currentMonth);
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public void setOnCanlendarPageSelectListener(CalendarView2.OnYearMonthSelectedListener listener) {
        this.pageSelectListener = listener;
    }

    public void setOnCanlendarItemListener(CalendarView2.OnDateSelectedListener listener) {
        monthView.setOnItemClickListener(listener);
    }

    public void selectDay(CalendarDay day, boolean notify) {
        config.setSelectedDate(day);
        monthView.refresh();
    }

    public void setSchemeDate(List<CalendarDay> dates) {
        config.dateList = dates;
        monthView.refresh();
    }

    /** Shows the given month (from 1) without telling the page listener. */
    public void jumpToMonth(int year, int month) {
        currentYear = year;
        currentMonth = month;
        monthView.setYearMonth(year, month);
    }

    public void lastMonth() {
        moveMonth(-1);
    }

    public void nextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int by) {
        int index = currentYear * 12 + currentMonth - 1 + by;
        jumpToMonth(index / 12, index % 12 + 1);
        if (pageSelectListener != null) {
            pageSelectListener.onYearMonthSelected(currentYear, currentMonth);
        }
    }
}

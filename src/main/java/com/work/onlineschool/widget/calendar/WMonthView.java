/*
 * Draws one month of a seven-column calendar grid and turns taps into date selections. setup must
 * be called first: it stores the shared calendar config, takes the cell height from it and derives
 * the text baseline. setYearMonth then builds the day list, the row count and the marks. onDraw
 * paints only days of the current month, layering a mark dot, a selection circle and the number,
 * plus a ring for the current day. Touch events record the pointer position, and the click that
 * follows maps it back to a day. That day becomes the config's selected date when it is marked or
 * is today.
 */
package com.work.onlineschool.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.work.onlineschool.R;

import java.util.List;

import unnamed.CalendarDay;
import unnamed.CalendarView2;
import unnamed.DateUtils;

public class WMonthView extends View implements View.OnClickListener {
    public Context context;
    public Paint textPaint;
    public Paint whiteTextPaint;
    public Paint accentTextPaint;
    public Paint circlePaint;
    public Paint ringPaint;
    public Paint dotPaint;

    public CalendarView2.OnDateSelectedListener itemClickListener;

    public List<CalendarDay> days;
    public CalendarView2 config;

    /**
     * Holds the last ACTION_DOWN or ACTION_UP position, which getIndex reads when the click fires.
     */
    public float downX;
    public float downY;

    public float textBaseline;

    public int year;
    public int month;

    /**
     * Recomputed from the width on every draw; getIndex divides by it, so clicks rely on a draw
     * having happened.
     */
    public int cellWidth;
    public int cellHeight;
    public int rowCount;
    public int firstDayOffset;

    public WMonthView(Context context) {
        this(context, null);
    }

    public WMonthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DateUtils.dp2px(context, 15));

        whiteTextPaint = new Paint();
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setColor(Color.WHITE);
        whiteTextPaint.setTextAlign(Paint.Align.CENTER);
        whiteTextPaint.setTextSize(DateUtils.dp2px(context, 15));

        accentTextPaint = new Paint();
        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setColor(Color.parseColor("#0ABAB3"));
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        accentTextPaint.setTextSize(DateUtils.dp2px(context, 15));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#0ABAB3"));
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(DateUtils.dp2px(context, 1));

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#0ABAB3"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DateUtils.dp2px(context, 1));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.parseColor("#0ABAB3"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(DateUtils.dp2px(context, 1));

        //监听点击
        setOnClickListener(this);
    }

    private void refreshDays() {
        // First day of the month.
        firstDayOffset = DateUtils.getFirstDayOffset(year, month, config.getDay());

        //当月天数
        int monthDayCount = DateUtils.getDaysInMonth(year, month);
        //需要显示的行数  (上一月的天数 + 当月天数 + 下一月的天数) / 7
        rowCount = (DateUtils.getNextMonthDays(year, month, config.getDay()) + monthDayCount + firstDayOffset) / 7;

        //设置每天数据
        days = DateUtils.getMonthDayList(year, month, config.getCurrentDate(), config.getDay());

        //标记需要显示小点的日期
        markSelectedDays();

        invalidate();
    }

    private CalendarDay getIndex() {
        // The cast truncates toward zero, so a tap less than one cell left of the content still
        // maps to column 0. Taps beyond seven cells are clamped to column 6 below. With spacing
        // 20, cellWidth 100, downX 250, downY 130 and cellHeight 60, column is 2, line is 2 and
        // index is 16.
        int column = (int) (downX - config.getTitleSpacing()) / cellWidth;
        int line = (int) downY / cellHeight;

        if (column >= 7) {
            column = 6;
        }

        int index = line * 7 + column;
        // Positions past the list give null, which onClick ignores.
        if (index >= 0 && index < days.size()) {
            return days.get(index);

        }
        return null;
    }

    //更新年月
    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        refreshDays();
    }

    public void refresh() {
        markSelectedDays();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setYearMonth has computed the rows.
        if (rowCount == 0) {
            return;
        }

        int index = 0;
        // Divides the space between the left and right spacing into seven equal columns.
        cellWidth = (getWidth() - config.getTitleSpacing() * 2) / 7;
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            for (int columnIndex = 0; columnIndex < 7; columnIndex++) {
                CalendarDay day = this.days.get(index);

                //当前最后一个日期之后的 不绘制
                if (index > this.days.size() - firstDayOffset) {
                    return;
                }
                if (day.isCurrentMonth()) {
                    drawDay(canvas, day, rowIndex, columnIndex, index);
                }
                index++;
            }

        }
    }

    private void drawDay(Canvas canvas, CalendarDay day, int rowIndex, int columnIndex, int index) {
        int startX = columnIndex * cellWidth + config.getTitleSpacing();
        int startY = rowIndex * cellHeight;

        // The day's own selected flag means it was marked from config.dateList; the config's
        // selected date is the day that was tapped.
        boolean isMarked = day.isSelected();
        boolean isSelected = day.equals(config.getSelectedDate());
        //++绘图
        if (isMarked) {
            drawDotMark(canvas, startX, startY);
        }

        if (isSelected) {
            drawDayCircle(canvas, day, startX, startY);
        }

        drawDayText(canvas, day, startX, startY, isSelected);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        // Once the rows are known, the height is forced to exactly rowCount cells, e.g. 6 rows of
        // 120 px give 720. Before that, the parent's spec passes through unchanged.
        if (rowCount != 0) {
            height = MeasureSpec.makeMeasureSpec(cellHeight * rowCount, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch events skip the click handling in super.
        if (event.getPointerCount() > 1) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Overwriting with the up position means the click that super raises after
                // ACTION_UP resolves to the cell where the finger was lifted.
                downX = event.getX();
                downY = event.getY();
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        CalendarDay indexDay = getIndex();
        if (indexDay == null) {
            return;
        }

        //只可选择当前日期以及已标记的日期
        if (indexDay.isSelected()
                || indexDay.isCurrentDay()) {
            config.setSelectedDate(indexDay);

            //item监听
            if (itemClickListener != null) {
                // The position passed is the day's index in the grid list, not its day of the
                // month.
                itemClickListener.onDateSelected(indexDay, days.indexOf(indexDay));
            }

            invalidate();
        }
    }

    public void setOnItemClickListener(CalendarView2.OnDateSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setup(CalendarView2 calendar) {
        config = calendar;
        //初始化
        cellHeight = config.getHeaderHeight();

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the text vertically: half the cell height, minus the descent, plus half the
        // font's full height. cellHeight / 2 uses integer division.
        textBaseline = cellHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    private void drawDayCircle(Canvas canvas, CalendarDay day, int startX, int startY) {
        int cx = startX + cellWidth / 2;
        int cy = startY + cellHeight / 2;
        // A selected today is filled with dotPaint, and other selected days with circlePaint.
        if (day.isCurrentDay()) {
            canvas.drawCircle(cx, cy, DateUtils.dp2px(context, 16), dotPaint);
        } else {
            canvas.drawCircle(cx, cy, DateUtils.dp2px(context, 16), circlePaint);
        }
    }

    private void drawDotMark(Canvas canvas, int startX, int startY) {
        int cx = startX + cellWidth / 2;
        int cy = startY + cellHeight / 2 + DateUtils.dp2px(context, 22);
        canvas.drawCircle(cx, cy, DateUtils.dp2px(context, 3), dotPaint);
    }

    private void drawDayText(Canvas canvas, CalendarDay day, int startX, int startY, Boolean isSelected) {
        // x holds the vertical baseline for this row, offset by the row's top.
        float x = textBaseline + startY;
        int cx = startX + cellWidth / 2;
        String text = String.valueOf(day.getDay());

        // Selection takes priority over today, so a selected today gets white text on its filled
        // circle.
        canvas.drawText(text, cx, x, isSelected ? whiteTextPaint
                : day.isCurrentDay() ? accentTextPaint
                : textPaint);

        //判断是否要绘制圆环
        if (day.isCurrentDay()) {
            int cy = startY + cellHeight / 2;
            canvas.drawCircle(cx, cy, DateUtils.dp2px(context, 16), ringPaint);
        }
    }

    /**
     * Sets the flag on every day equal to a date in config.dateList. Flags are never cleared here,
     * so refresh only adds marks. Both loops always run in full.
     */
    public void markSelectedDays() {
        List<CalendarDay> dateList = config.dateList;
        if (dateList != null && dateList.size() != 0) {
            for (CalendarDay selectDay : dateList) {
                for (CalendarDay day : this.days) {
                    if (day.equals(selectDay)) {
                        day.setSelected(true);
                    }
                }
            }
        }
    }
}

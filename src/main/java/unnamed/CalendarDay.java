/*
 * Plain holder for one calendar cell: its year, month and day, plus flags for today, for belonging
 * to the shown month, and for selection.
 */
package unnamed;

public class CalendarDay {

    public int year;   // 实际的年月日
    public int month;
    public int day;
    public boolean currentDay; // 设置当前日期
    public boolean currentMonth; //设置是否是当前月
    /**
     * Changed through setSelected and ignored by equals.
     */
    public boolean selected;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /**
     * Equality goes by year, month and day only, so two cells for the same date are equal even
     * when their today, current-month or selected flags differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CalendarDay)) {
            // For null or another type this is Object.equals, which gives false here.
            return super.equals(o);
        } else {
            CalendarDay bean = (CalendarDay) o;
            if (bean.getYear() == year &&
                    bean.getMonth() == month &&
                    bean.getDay() == day) {
                return true;
            }
        }
        // Reached when the dates differ; Object.equals is true only for the same instance, whose
        // dates would match, so the result is false.
        return super.equals(o);
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "CalendarBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", isCurrentDay=" + currentDay+
                "isCurrentMonth"+currentMonth+
                '}';
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }


    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

package unnamed;

import android.widget.TextView;
import com.work.onlineschool.R;
import com.work.onlineschool.views.track.ClassScheduleActivity;

/**
 * On another month the title shows it and that month's lesson dates are loaded, the calendar
 * staying on it.
 */
public final class CalendarPageSelectListener implements CalendarView2.OnYearMonthSelectedListener {
    public final ClassScheduleActivity activity;

    public CalendarPageSelectListener(ClassScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYearMonthSelected(int year, int month) {
        ((TextView) this.activity.findViewById(R.id.tv_title_schedule)).setText(year + "年" + month + "月");
        String time = String.format(java.util.Locale.CHINA, "%04d-%02d-01", year, month);
        ClassScheduleActivity.getPresenter(this.activity).onLessonSavedWithFlag(
                ClassScheduleActivity.getUserBean(this.activity).id, ClassScheduleActivity.getUserBean(this.activity).stuId, time, false);
    }
}

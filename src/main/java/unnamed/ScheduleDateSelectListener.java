/*
 * Converts a date picked in the class schedule calendar into a formatted date string. It then asks
 * the activity's presenter to load lessons for the current user on that day.
 */
package unnamed;

import com.work.onlineschool.views.track.ClassScheduleActivity;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDateSelectListener implements CalendarView2.OnDateSelectedListener {
    public final ClassScheduleActivity activity;

    public ScheduleDateSelectListener(ClassScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(CalendarDay calendarDay, int position) {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNull(calendarDay, "calendar");
        // Calendar months start at 0 while the calendar view's start at 1, so March (3) is set as
        // 2. The current time of day is kept.
        instance.set(calendarDay.getYear(), calendarDay.getMonth() - 1, calendarDay.getDay());
        Intrinsics.checkNotNull(instance, "instance");
        String date = TimeFormatter.formatDate(instance.getTime());
        LiveLessonPresenter presenter = ClassScheduleActivity.getPresenter(this.activity);
        String id = ClassScheduleActivity.getUserBean(this.activity).id;
        // Each checkNotNull throws if the user's id, student id or the formatted date is null,
        // before the presenter is called.
        Intrinsics.checkNotNull(id, "mUserBean.id");
        String stuId = ClassScheduleActivity.getUserBean(this.activity).stuId;
        Intrinsics.checkNotNull(stuId, "mUserBean.stuId");
        Intrinsics.checkNotNull(date, "date");
        presenter.onLessonSaved(id, stuId, date);
    }
}

package unnamed;

import android.view.View;

import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.widget.calendar.WCanlendarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The next-month button moves the calendar one month on; a null calendar view throws NullPointerException instead of
 * being ignored.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final ClassScheduleActivity activity;

    @Override
    public final void onClick(View it) {
        WCanlendarView calendarView = ClassScheduleActivity.getCalendarView(this.activity);
        if (calendarView != null) {
            calendarView.nextMonth();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public CalendarClickListener(ClassScheduleActivity classScheduleActivity) {
        this.activity = classScheduleActivity;
    }
}

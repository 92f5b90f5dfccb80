/*
 * Handles the schedule's "today" button. It asks the presenter for the current user's lessons with
 * an empty date, then writes the current year and month into the schedule title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.work.onlineschool.R;
import com.work.onlineschool.views.track.ClassScheduleActivity;

/**
 * Goes back to today: today's month with its lesson dates, and today's lessons.
 */
public final class TodayClickListener implements View.OnClickListener {
    public final ClassScheduleActivity activity;

    public TodayClickListener(ClassScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveLessonPresenter presenter = ClassScheduleActivity.getPresenter(this.activity);
        String id = ClassScheduleActivity.getUserBean(this.activity).id;
        String stuId = ClassScheduleActivity.getUserBean(this.activity).stuId;
        // Both presenter calls get the same user ids and an empty date; only the first one also
        // gets the true flag.
        presenter.onLessonSavedWithFlag(id, stuId, "", true);
        presenter.onLessonSaved(id, stuId, "");
        // Calendar counts months from zero, so the title adds one; in March, MONTH is 2 and the
        // title shows 3月.
        java.util.Calendar today = java.util.Calendar.getInstance();
        ((TextView) this.activity.findViewById(R.id.tv_title_schedule)).setText(today.get(java.util.Calendar.YEAR) + "年" + (today.get(java.util.Calendar.MONTH) + 1) + "月");
    }
}

/*
 * Click listener that closes the course-choice screen by finishing its activity directly, with no
 * confirmation step.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class ChooseCourseCloseListener implements View.OnClickListener {
    public final ChooseCourseActivity activity;

    public ChooseCourseCloseListener(ChooseCourseActivity chooseCourseActivity) {
        this.activity = chooseCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

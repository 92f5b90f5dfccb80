/*
 * Click listener that forwards every click on its view to the held ChooseCourseActivity, always
 * calling toggleGradePanel with the fixed argument 8.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class ChooseCourseClickListener2 implements View.OnClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.toggleGradePanel(8);
    }

    public ChooseCourseClickListener2(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

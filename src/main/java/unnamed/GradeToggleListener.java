/*
 * Shows or hides the grade panel of the course chooser when its toggle is clicked.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class GradeToggleListener implements View.OnClickListener {
    public GradeToggleListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView rvGrade = (RecyclerView) activity
                .getCachedView(R.id.rvGrade);
        // The new state is chosen from the list's current visibility: visible leads to GONE, while
        // INVISIBLE or GONE both lead to VISIBLE.
        if (rvGrade.getVisibility() == View.VISIBLE) {
            activity.toggleGradePanel(View.GONE);
        } else {
            activity.toggleGradePanel(View.VISIBLE);
        }
    }

    public final ChooseCourseActivity activity;
}

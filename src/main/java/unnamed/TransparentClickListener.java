package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

/**
 * A tap on the layer behind the open grade list closes the list.
 */
public final class TransparentClickListener implements View.OnClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onClick(View view) {
        activity.toggleGradePanel(View.GONE);
    }

    public TransparentClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

package unnamed;

import android.view.View;
import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * The "to top" button: expands the header again, scrolls the course list to its start and hides
 * itself.
 */
public final class ToTopClickListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    public ToTopClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClassDetailActivity.callResetAppBar(this.activity);
        this.activity.hideToTop();
    }
}

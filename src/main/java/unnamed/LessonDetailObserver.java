/*
 * Observes the reloaded course detail for the class detail screen. Each emission first ends the
 * loading state, then hands the bean to the activity's static binding helper, which fills the
 * page.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.ProgressBar;
import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * A reloaded lesson detail: hides progress and fills the page again.
 */
public final class LessonDetailObserver implements Observer<CourseDetailBean> {
    public final ClassDetailActivity activity;

    public LessonDetailObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseDetailBean it) {
        // The progress bar is hidden before the null check, so a null value still takes the
        // spinner down.
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        progress.setVisibility(View.GONE);
        // A null detail leaves the page's current content as it was.
        if (it != null) {
            ClassDetailActivity.callBindCourseDetail(this.activity, it);
        }
    }
}

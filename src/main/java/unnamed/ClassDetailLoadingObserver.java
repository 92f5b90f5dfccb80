package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import org.jetbrains.annotations.Nullable;

/**
 * The course detail loaded again (after login or an enrolment): hides the progress and sets the
 * page up again; a failed load (null) leaves the page as it is.
 */
public final class ClassDetailLoadingObserver implements Observer<CourseDetailBean> {
    public final ClassDetailActivity2 activity;

    public ClassDetailLoadingObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseDetailBean it) {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
        if (it != null) {
            ClassDetailActivity2.invokeInitCourse(this.activity, it);
        }
    }
}

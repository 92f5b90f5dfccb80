package unnamed;

import android.arch.lifecycle.Observer;

import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import org.jetbrains.annotations.Nullable;

/**
 * The answer to buying a paid course: handled as any order answer of the page (CourseOrderObserver3).
 */
public final class CourseDetailLoadObserver implements Observer<CourseOrderInfoBean> {
    public final ClassDetailActivity2 activity;

    public CourseDetailLoadObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseOrderInfoBean it) {
        new CourseOrderObserver3(this.activity).onChanged(it);
    }
}

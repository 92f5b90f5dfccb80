package unnamed;

import android.arch.lifecycle.Observer;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * The order for buying the course: handled like the enrol order (enrolled, pay dialog, profile
 * dialog or message).
 */
public final class BuyOrderObserver implements Observer<CourseOrderInfoBean> {
    public final ClassDetailActivity activity;

    public BuyOrderObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseOrderInfoBean it) {
        new CourseOrderObserver(this.activity).onChanged(it);
    }
}

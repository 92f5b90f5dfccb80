package unnamed;

import android.arch.lifecycle.Observer;
import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * A lecture chosen in the chapter tab: plays it after the login and play checks.
 */
public final class VideoLiveDataObserver implements Observer<CourseDetailVideo> {
    public final ClassDetailActivity activity;

    public VideoLiveDataObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseDetailVideo it) {
        ClassDetailActivity.callCheckVideoAccess(this.activity, it);
    }
}

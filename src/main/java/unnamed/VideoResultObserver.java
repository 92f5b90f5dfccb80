package unnamed;

import android.arch.lifecycle.Observer;

import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import org.jetbrains.annotations.Nullable;

/**
 * A lecture chosen in the chapter tab: plays it after the login and play checks.
 */
public final class VideoResultObserver implements Observer<CourseDetailVideo> {
    public final ClassDetailActivity2 activity;

    public VideoResultObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseDetailVideo it) {
        ClassDetailActivity2.onVideoItemClickOf(this.activity, it);
    }
}

package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

/**
 * The lesson list screen that a video row's player callbacks act on.
 */
public final class HostFragment {
    public final MyCourseLessonListActivity activity;

    public HostFragment(MyCourseLessonListActivity activity) {
        this.activity = activity;
    }
}

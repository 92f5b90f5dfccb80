package unnamed;

import com.work.onlineschool.views.organization.AllOnLineCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class CourseRefreshListener implements XXXRecyclerView.c {
    public final AllOnLineCourseListActivity activity;

    /**
     * The refresh callback only reapplies the transparent status bar. Nothing reloads here.
     */
    @Override
    public final void a() {
        this.activity.setTransparentStatusBar();
    }

    public CourseRefreshListener(AllOnLineCourseListActivity allOnLineCourseListActivity) {
        this.activity = allOnLineCourseListActivity;
    }
}

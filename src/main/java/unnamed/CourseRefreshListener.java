/*
 * Acts as the load-more listener for the course list. Each callback moves the activity's page
 * counter forward by one and asks it to load courses again.
 */
package unnamed;

import com.work.onlineschool.views.organization.AllOnLineCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class CourseRefreshListener implements XXXRecyclerView.c {
    public final AllOnLineCourseListActivity activity;

    /**
     * Load more: asks for the next page.
     */
    @Override
    public final void a() {
        // Starting from page 1, three callbacks leave the page at 4.
        this.activity.setPage(this.activity.getPage() + 1);
        this.activity.loadCourses();
    }

    public CourseRefreshListener(AllOnLineCourseListActivity allOnLineCourseListActivity) {
        this.activity = allOnLineCourseListActivity;
    }
}

/*
 * Load-more handler for a course list: each trigger raises the activity's course type by one and
 * asks its view model to load courses for the new value.
 */
package unnamed;

import com.work.onlineschool.views.home.common.CommonCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class CourseListLoadMoreListener2 implements XXXRecyclerView.c {
    public CourseListLoadMoreListener2(CommonCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The increment must come before the load because loadCourses reads the updated value;
        // e.g. type 2 becomes 3, and courses for 3 are requested.
        this.activity.setCourseType(this.activity.getCourseType() + 1);
        this.activity.getMViewModel().loadCourses(this.activity.getCourseType(), this.activity.getRecId(), this.activity.getRecCode());
    }

    public final CommonCourseListActivity activity;
}

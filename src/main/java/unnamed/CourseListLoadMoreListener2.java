package unnamed;

import com.work.onlineschool.views.home.common.CommonCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class CourseListLoadMoreListener2 implements XXXRecyclerView.c {
    public CourseListLoadMoreListener2(CommonCourseListActivity activity) {
        this.activity = activity;
    }

    /**
     * Increments the activity's course type first, so the load request uses the new value together
     * with the current rec id and rec code.
     */
    @Override
    public final void a() {
        CommonCourseListActivity.setCourseType(this.activity, CommonCourseListActivity.getCourseType(this.activity) + 1);
        CommonCourseListActivity.getViewModel(this.activity).loadCourseList(CommonCourseListActivity.getCourseType(this.activity), CommonCourseListActivity.getRecId(this.activity), CommonCourseListActivity.getRecCode(this.activity));
    }

    public final CommonCourseListActivity activity;
}

/*
 * Swipe-to-refresh handler for the common course list. It sets the course type to 0, re-enables
 * loading on the recycler view, then asks the view model to load courses with the activity's type,
 * rec id and rec code.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
        // The type is set first because loadCourses reads it back through getCourseType, so the
        // reload always starts from 0.
        activity.setCourseType(0);
        XXXRecyclerView recyclerView = (XXXRecyclerView) activity.getCachedView(R.id.rvCommonCourse);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCommonCourse");
        recyclerView.setLoadable(true);
        activity.getMViewModel().loadCourses(activity.getCourseType(), activity.getRecId(), activity.getRecCode());
    }

    public CourseListRefreshListener(CommonCourseListActivity activity) {
        this.activity = activity;
    }

    public final CommonCourseListActivity activity;
}

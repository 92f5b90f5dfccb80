/*
 * Refresh handler for the choose-course list.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Pull to refresh: the course list reloads from page 0 with the current filters.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onRefresh() {
        // The page must be 0 before the request, since getCurrentPage() is passed into it;
        // setLoadable(true) lets the list ask for further pages again after the refresh.
        activity.setCurrentPage(0);
        ((XXXRecyclerView) activity.getCachedView(R.id.rvCourse)).setLoadable(true);
        // Every filter comes from the activity's current getters, so the refreshed list keeps the
        // filters in use.
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
    }

    public RefreshListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

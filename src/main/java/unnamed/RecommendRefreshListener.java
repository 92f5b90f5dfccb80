/*
 * Refresh handler for the recommended courses list.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Pulling the list down loads the first page again, and paging is switched back on.
 */
public final class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecommendListActivity activity;

    @Override
    public final void onRefresh() {
        // setGradeId sets that field to 0 before the request; loadCourses is then called with 0 as
        // its first argument and the activity's current second and third codes.
        RecommendListActivity.setGradeId(this.activity, 0);
        ((XXXRecyclerView) this.activity._$_findCachedViewById(R.id.rvCommonCourse)).setLoadable(true);
        RecommendListActivity.getViewModel(this.activity).loadCourses(0, RecommendListActivity.getSecondCode(this.activity), RecommendListActivity.getThirdCode(this.activity));
    }

    public RecommendRefreshListener(RecommendListActivity activity) {
        this.activity = activity;
    }
}

/*
 * Handles pull to refresh on My Course: resets paging, makes the list loadable again and reloads
 * from page 0 with the stored sort, live type, status and company filters.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Pull to refresh on My Course: reloads page 0 with the applied filters.
 */
public final class SwipeRefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final MyCourseFragment fragment;

    public SwipeRefreshAction(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reset before the load so the request reads page 0 and the result replaces the list
        // instead of adding to it.
        MyCourseFragment.setPageIndex(fragment, 0);
        ((XXXRecyclerView) fragment.getCachedView(R.id.rvCourse)).setLoadable(true);
        UserDetailBean userDetail = fragment.getUserDetail();
        // A missing user or user id becomes an empty string, and the load still goes ahead.
        String userId = userDetail != null && userDetail.id != null ? userDetail.id : "";
        // The page index is read back just after being set, so this call always asks for page 0.
        MyCourseFragment.getViewModel(fragment).loadMyCourses(MyCourseFragment.getPageIndex(fragment), userId,
                MyCourseFragment.getSortKey(fragment), MyCourseFragment.getLiveType(fragment),
                MyCourseFragment.getStatusFilter(fragment), MyCourseFragment.getCompanyId(fragment));
    }
}

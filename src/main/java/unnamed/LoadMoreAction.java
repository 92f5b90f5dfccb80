/*
 * Pagination hook for the My Course list. On each load-more signal it advances the fragment's page
 * counter and asks the fragment's view model for that page. It reuses the sort key, live type,
 * status and company filters stored in the fragment.
 */
package unnamed;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Loads the next page of My Course with the applied filters when the list reaches its end.
 */
public final class LoadMoreAction implements XXXRecyclerView.LoadMoreListener {
    public final MyCourseFragment fragment;

    public LoadMoreAction(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The counter is raised before the request reads it; for example, 1 becomes 2 and page 2
        // is requested.
        MyCourseFragment.setPageIndex(fragment, MyCourseFragment.getPageIndex(fragment) + 1);
        UserDetailBean userDetail = fragment.getUserDetail();
        // With no user, or a user without an id, the request carries an empty user id.
        String userId = userDetail != null && userDetail.id != null ? userDetail.id : "";
        MyCourseFragment.getViewModel(fragment).loadMyCourses(MyCourseFragment.getPageIndex(fragment), userId,
                MyCourseFragment.getSortKey(fragment), MyCourseFragment.getLiveType(fragment),
                MyCourseFragment.getStatusFilter(fragment), MyCourseFragment.getCompanyId(fragment));
    }
}

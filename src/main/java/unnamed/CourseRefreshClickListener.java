/*
 * Handles a click on the course list's refresh control. It returns the owning MyCourseFragment to
 * page 0 with the filter-changed flag off and lets rvCourse load again. It then resets the filters
 * to sort key "", status "doing" and company "ALL" and requests courses from the fragment's view
 * model. State lives on the fragment and goes through its static setters, so the resets must come
 * before the values are read back for the request.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.mycourse.MyCourseViewModel;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 我的课程-刷新
 */
public final class CourseRefreshClickListener implements View.OnClickListener {

    public final MyCourseFragment fragment;

    @Override
    public final void onClick(View it) {
        MyCourseFragment.setPageIndex(fragment, 0);
        MyCourseFragment.setFilterChanged(fragment, false);
        XXXRecyclerView rvCourse = (XXXRecyclerView) fragment.getCachedView(R.id.rvCourse);
        Intrinsics.checkExpressionValueIsNotNull(rvCourse, "rvCourse");
        rvCourse.setLoadable(true);

        MyCourseFragment.resetFiltersOf(fragment);
        MyCourseFragment.setSortKey(fragment, "");
        MyCourseFragment.setStatusFilter(fragment, "doing");
        MyCourseFragment.setCompanyId(fragment, "ALL");

       // Selects the status tab whose code matches the status just set, so the visible tab agrees
       // with the query.
       MyCourseFragment.getCourseStatusAdapter(fragment)
                .selectByCode(MyCourseFragment.getStatusFilter(fragment));
       MyCourseViewModel viewModel = MyCourseFragment.getViewModel(fragment);

        int pageIndex = MyCourseFragment.getPageIndex(fragment);
        // Falls back to an empty user id when there is no user detail or its id is null.
        String userId = "";
        UserDetailBean userDetail = fragment.getUserDetail();
        if (userDetail != null && userDetail.id != null) {
            userId = userDetail.id;
        }
        String sortKey = MyCourseFragment.getSortKey(fragment);
        String liveType = MyCourseFragment.getLiveType(fragment);
        String statusFilter = MyCourseFragment.getStatusFilter(fragment);
        String companyId = MyCourseFragment.getCompanyId(fragment);
        viewModel.loadMyCourses(pageIndex, userId, sortKey, liveType, statusFilter, companyId);
    }

    public CourseRefreshClickListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }
}

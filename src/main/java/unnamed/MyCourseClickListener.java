/*
 * Click handler that restarts the course list from its first page, copies the fragment's pending
 * filter values into the ones the load reads, reloads through the view model and then closes the
 * drawer.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.mycourse.MyCourseViewModel;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class MyCourseClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseClickListener(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Going back to page 0 and re-enabling loading make the next load start from the first
        // page.
        MyCourseFragment.setPageIndex(this.fragment, 0);
        XXXRecyclerView recyclerView = (XXXRecyclerView) this.fragment.getCachedView(R.id.rvCourse);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCourse");
        recyclerView.setLoadable(true);
        MyCourseFragment.setFilterChanged(this.fragment, true);
        // Subject, course status and grade are copied into the sort key, status filter and company
        // id here, before the load call below reads them.
        MyCourseFragment.setSortKey(this.fragment, MyCourseFragment.getSubjectId(this.fragment));
        MyCourseFragment.setStatusFilter(this.fragment, MyCourseFragment.getCourseStatus(this.fragment));
        MyCourseFragment.setCompanyId(this.fragment, MyCourseFragment.getGradeId(this.fragment));
        MyCourseViewModel viewModel = MyCourseFragment.getViewModel(this.fragment);
        int pageIndex = MyCourseFragment.getPageIndex(this.fragment);
        UserDetailBean userDetail = this.fragment.getUserDetail();
        String str = "";
        // Falls back to an empty string when there is no user detail or its id is null; a null
        // detail skips the assignment and keeps the empty string.
        if (userDetail != null && (str = userDetail.id) == null) {
            str = "";
        }
        viewModel.loadMyCourses(pageIndex, str, MyCourseFragment.getSortKey(this.fragment), MyCourseFragment.getLiveType(this.fragment), MyCourseFragment.getStatusFilter(this.fragment), MyCourseFragment.getCompanyId(this.fragment));
        ((DrawerLayout) this.fragment.getCachedView(R.id.drawerlayout)).closeDrawer(5);
    }
}

/*
 * Applies each my-course result to the fragment's views. It stops the refresh indicator, calls f()
 * on the course list, and refills the three filter adapters when filter conditions arrive. It then
 * replaces or appends courses depending on the page index. Page 0 also switches between the empty
 * placeholder and the list, while later pages only append. Last, loading more is enabled only for
 * a full page, so paging depends on the result size.
 */
package unnamed;

import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.ItemBean;
import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.bean.course.MyCourseBean;
import com.work.onlineschool.views.home.choose.ChooseItemAdapter;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.mycourse.MyCourseListItemAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MyCourseObserver
implements Observer<MyCourseBean> {
    public MyCourseObserver(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override
    public final void onChanged(@Nullable MyCourseBean myCourseBean) {
        int n;
        ArrayList<CommonCourseBean> courseList;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.fragment.getCachedView(R.id.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        refreshLayout.setRefreshing(false);
        ((XXXRecyclerView)this.fragment.getCachedView(R.id.rvCourse)).f();
        // Filters are refreshed only when conditions exist; a null bean or null conditions keeps
        // the current filter items.
        if ((myCourseBean != null ? myCourseBean.getConditons() : null) != null) {
            MyCourseBean.Conditons conditons;
            ChooseItemAdapter subjectAdapter = MyCourseFragment.getGradeSubjectAdapter(this.fragment);
            ArrayList<ItemBean> subject = myCourseBean != null && (conditons = myCourseBean.getConditons()) != null ? conditons.getSubject() : null;
            // Once conditions exist, a null subject list throws NullPointerException before any
            // filter adapter changes.
            if (subject == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            subjectAdapter.replaceItems(subject);
            ChooseItemAdapter statusAdapter = MyCourseFragment.getCourseStatusAdapter(this.fragment);
            ArrayList<ItemBean> courseStatus = myCourseBean != null && (conditons = myCourseBean.getConditons()) != null ? conditons.getCourseStatus() : null;
            // A null status list also throws, but only after the subject adapter has already been
            // refilled.
            if (courseStatus == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            statusAdapter.replaceItems(courseStatus);
            ChooseItemAdapter companyAdapter = MyCourseFragment.getCompanyAdapter(this.fragment);
            ArrayList<ItemBean> companyData = myCourseBean != null && (conditons = myCourseBean.getConditons()) != null ? conditons.getCompanyData() : null;
            // Company data goes to its adapter without a null check, unlike subject and status.
            companyAdapter.replaceItems(companyData);
        }
        // Page index 0 is a fresh first page, so its rows replace the old data; other pages extend
        // it.
        if (MyCourseFragment.getPageIndex(this.fragment) == 0) {
            // A null bean or null course list counts as zero courses.
            n = myCourseBean != null && (courseList = myCourseBean.getCourseList()) != null ? courseList.size() : 0;
            // Example: 5 courses on page 0 hide the empty view, show the list, replace its rows
            // and scroll to the top; 0 courses show the empty view, hide the list and leave the
            // adapter's old rows in place.
            if (n > 0) {
                RelativeLayout relativeLayout = (RelativeLayout)this.fragment.getCachedView(R.id.empty);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "empty");
                relativeLayout.setVisibility(View.GONE);
                XXXRecyclerView recyclerView = (XXXRecyclerView)this.fragment.getCachedView(R.id.rvCourse);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCourse");
                recyclerView.setVisibility(View.VISIBLE);
                MyCourseListItemAdapter courseAdapter = MyCourseFragment.getCourseAdapter(this.fragment);
                // n > 0 already showed that the bean and its list were non-null, so these checks
                // only guard the second read.
                if (myCourseBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<CommonCourseBean> courses = myCourseBean.getCourseList();
                if (courses == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                courseAdapter.replaceData(courses);
                ((XXXRecyclerView)this.fragment.getCachedView(R.id.rvCourse)).scrollToPosition(0);
            } else {
                RelativeLayout relativeLayout = (RelativeLayout)this.fragment.getCachedView(R.id.empty);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "empty");
                relativeLayout.setVisibility(View.VISIBLE);
                XXXRecyclerView recyclerView = (XXXRecyclerView)this.fragment.getCachedView(R.id.rvCourse);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvCourse");
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // On later pages an empty result adds nothing and leaves the visibility of both views
            // as it was.
            n = myCourseBean != null && (courseList = myCourseBean.getCourseList()) != null ? courseList.size() : 0;
            if (n > 0) {
                MyCourseListItemAdapter courseAdapter = MyCourseFragment.getCourseAdapter(this.fragment);
                if (myCourseBean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<CommonCourseBean> courses = myCourseBean.getCourseList();
                if (courses == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                courseAdapter.addData(courses);
            }
        }
        XXXRecyclerView rvCourse = (XXXRecyclerView)this.fragment.getCachedView(R.id.rvCourse);
        Intrinsics.checkExpressionValueIsNotNull(rvCourse, "rvCourse");
        // Example: 12 courses keep loading on; 7, 0 or 13 turn it off.
        n = myCourseBean != null && (courseList = myCourseBean.getCourseList()) != null ? courseList.size() : 0;
        // only a full page of 12 items allows loading more
        rvCourse.setLoadable(n == 12);
    }

    /**
     * Fragment whose cached views and adapters each update reads and changes.
     */
    public final MyCourseFragment fragment;
}

package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListLoadMoreListener implements XXXRecyclerView.OnLoadMoreListener {

    public final ChooseCourseActivity activity;

    @Override
    public final void onLoadMore() {
        ChooseCourseActivity chooseCourseActivity = activity;
        // The page is advanced before the request, so the load asks for the next page. Nothing
        // here rolls it back if the load fails.
        ChooseCourseActivity.setCurrentPage(chooseCourseActivity, 1 + ChooseCourseActivity.getCurrentPage(chooseCourseActivity));
        XXXRecyclerView rvCourse = (XXXRecyclerView) activity.findCachedView(R.id.rvCourse);
        Intrinsics.checkExpressionValueIsNotNull(rvCourse, "rvCourse");
        // Keeps load-more enabled for further pages.
        rvCourse.setLoadable(true);
        // All current filter codes are passed again so the next page matches the list already
        // shown.
        ChooseCourseActivity.getViewModel(activity).loadCourseList(
                ChooseCourseActivity.getCurrentPage(activity),
                ChooseCourseActivity.getCourseTypeCode(activity),
                ChooseCourseActivity.getTimeCode(activity),
                ChooseCourseActivity.getSemesterCode(activity),
                ChooseCourseActivity.getOrganizationCode(activity),
                ChooseCourseActivity.getGradeCode(activity),
                ChooseCourseActivity.getSubjectCode(activity),
                ChooseCourseActivity.getCompanyId(activity),
                ChooseCourseActivity.getRecId(activity),
                ChooseCourseActivity.getRecCode(activity));
    }

    public CourseListLoadMoreListener(ChooseCourseActivity chooseCourseActivity) {
        this.activity = chooseCourseActivity;
    }
}

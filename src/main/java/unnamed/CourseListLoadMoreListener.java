/*
 * Load-more handler for the course list. It advances the activity's current page by one, marks
 * rvCourse as loadable again and asks the view model for that page, passing every filter value the
 * activity currently holds.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListLoadMoreListener implements XXXRecyclerView.LoadMoreListener {

    public final ChooseCourseActivity activity;

    @Override
    public final void onLoadMore() {
        ChooseCourseActivity chooseCourseActivity = activity;
        // The page is raised before the request, so the call below asks for the next page; for
        // example, page 1 becomes 2 and page 2 is requested.
        chooseCourseActivity.setCurrentPage(1 + chooseCourseActivity.getCurrentPage());
        XXXRecyclerView rvCourse = (XXXRecyclerView) activity.getCachedView(R.id.rvCourse);
        Intrinsics.checkExpressionValueIsNotNull(rvCourse, "rvCourse");
        rvCourse.setLoadable(true);
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
    }

    public CourseListLoadMoreListener(ChooseCourseActivity chooseCourseActivity) {
        this.activity = chooseCourseActivity;
    }
}

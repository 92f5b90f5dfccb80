package unnamed;

import android.arch.lifecycle.Observer;

import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;

import java.util.ArrayList;

/**
 * A page of the course list came in: page 0 (courseType 0) replaces the rows, later pages are
 * appended; an empty page stops asking for more. The refresh spinner stops either way.
 */
public final class CourseDataObserver implements Observer<ChooseCourseBean> {
    public final CommonCourseListActivity activity;

    @Override
    public final void onChanged(ChooseCourseBean bean) {
        ArrayList<CommonCourseBean> courses = bean != null && bean.getCourseList() != null ? bean.getCourseList() : new ArrayList<CommonCourseBean>();
        if (this.activity.getCourseType() == 0) {
            this.activity.getMCourseAdapter().replaceData(courses);
        } else {
            this.activity.getMCourseAdapter().addData(courses);
        }
        com.xxxrecylcerview.XXXRecyclerView list = (com.xxxrecylcerview.XXXRecyclerView) this.activity.getCachedView(com.work.onlineschool.R.id.rvCommonCourse);
        if (courses.isEmpty()) {
            list.setLoadable(false);
        }
        list.loadMoreComplete();
        ((android.support.v4.widget.SwipeRefreshLayout) this.activity.getCachedView(com.work.onlineschool.R.id.refreshLayout)).setRefreshing(false);
    }

    public CourseDataObserver(CommonCourseListActivity activity) {
        this.activity = activity;
    }
}

package unnamed;

import android.arch.lifecycle.Observer;
import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

/**
 * A page of the chosen courses came in: page 0 replaces the rows, later pages are appended; an
 * empty page stops asking for more. The refresh spinner stops either way.
 */
public final class ChooseCourseDataObserver implements Observer<ChooseCourseBean> {
    public final ChooseCourseActivity activity;

    @Override
    public final void onChanged(ChooseCourseBean bean) {
        ArrayList<CommonCourseBean> courses = bean != null && bean.getCourseList() != null ? bean.getCourseList() : new ArrayList<CommonCourseBean>();
        if (activity.getCurrentPage() == 0) {
            activity.getMCourseAdapter().replaceData(courses);
        } else {
            activity.getMCourseAdapter().addData(courses);
        }
        XXXRecyclerView list = (XXXRecyclerView) activity.getCachedView(R.id.rvCourse);
        if (courses.isEmpty()) {
            list.setLoadable(false);
        }
        list.loadMoreComplete();
        ((SwipeRefreshLayout) activity.getCachedView(R.id.refreshLayout)).setRefreshing(false);
    }

    public ChooseCourseDataObserver(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;

/**
 * Tap on a course of the course list: opens that course's detail by its id.
 */
public final class CommonCourseListItemClickListener implements CommonCourseItemAdapter.OnCourseClickListener {
    public final CommonCourseListActivity activity;

    @Override
    public void onCourseClick(int position, int id) {
        ClassDetailActivity.Companion.start(this.activity, id);
    }

    public CommonCourseListItemClickListener(CommonCourseListActivity activity) {
        this.activity = activity;
    }
}

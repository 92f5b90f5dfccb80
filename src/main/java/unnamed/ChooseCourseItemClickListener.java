/*
 * Adapter callback of the course chooser that opens the course detail screen.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;

/**
 * Tap on a chosen course: opens that course's detail by its id.
 */
public final class ChooseCourseItemClickListener implements CommonCourseItemAdapter.OnCourseClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public void onCourseClick(int position, int id) {
        // Only the course id is used and position is ignored, so the right course opens wherever
        // its row sits after paging or refresh.
        ClassDetailActivity.Companion.start(this.activity, id);
    }

    public ChooseCourseItemClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

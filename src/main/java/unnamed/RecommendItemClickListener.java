/*
 * Course click listener for the recommended list that opens the course detail screen.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter;

/**
 * Tap on a recommended course: opens that course's detail by its id.
 */
public final class RecommendItemClickListener implements CommonCourseItemAdapter.OnCourseClickListener {
    public final RecommendListActivity activity;

    @Override
    public void onCourseClick(int position, int id) {
        // Only the id is used; the position the adapter passes is ignored.
        ClassDetailActivity.Companion.start(this.activity, id);
    }

    public RecommendItemClickListener(RecommendListActivity activity) {
        this.activity = activity;
    }
}

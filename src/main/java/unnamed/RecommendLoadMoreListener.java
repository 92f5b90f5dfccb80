/*
 * Load-more listener for the recommend list. Each call to a() increments the activity's counter
 * read by getGradeId, then asks the view model for courses using that value and the current second
 * and third codes.
 */
package unnamed;

import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class RecommendLoadMoreListener implements XXXRecyclerView.c {

    public final RecommendListActivity activity;

    public RecommendLoadMoreListener(RecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Increments first, so the request uses the new value; from 1 the request carries 2.
        RecommendListActivity.setGradeId(this.activity, RecommendListActivity.getGradeId(this.activity) + 1);
        RecommendListActivity.getViewModel(this.activity)
                .loadCourses(RecommendListActivity.getGradeId(this.activity),
                        RecommendListActivity.getSecondCode(this.activity),
                        RecommendListActivity.getThirdCode(this.activity));
    }
}

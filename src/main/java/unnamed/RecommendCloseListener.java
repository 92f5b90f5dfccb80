/*
 * Click handler that finishes the RecommendListActivity it was built with, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.recommend.RecommendListActivity;

public final class RecommendCloseListener implements View.OnClickListener {
    public final RecommendListActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public RecommendCloseListener(RecommendListActivity activity) {
        this.activity = activity;
    }
}

/*
 * A swipe-down on the finished-exam list's SwipeRefreshLayout asks the fragment to reload its
 * exams.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;

public final class ExaminationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FinishExaminationFragment fragment;

    public ExaminationRefreshListener(FinishExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // All refresh work goes to the fragment; this listener keeps no state of its own.
        this.fragment.reloadExams();
    }
}

package unnamed;

import com.work.onlineschool.views.track.examination.FinishExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Loads the next page of finished examinations for the selected year.
 */
public final class ExaminationLoadMoreListener implements XXXRecyclerView.c {
    public final FinishExaminationFragment fragment;

    public ExaminationLoadMoreListener(FinishExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        this.fragment.loadNextPage();
    }
}

/*
 * Observes a String LiveData for the to-do exam fragment. Each value is toasted, then both the
 * swipe-refresh spinner and the recycler's load-more state are ended, whether the load was a
 * refresh or a next page.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;
import com.work.onlineschool.R;
import com.work.onlineschool.views.track.examination.TodoExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Shows a failed load's message and stops the refresh and load-more indicators.
 */
public final class ExaminationStateObserver implements Observer<String> {
    public final TodoExaminationFragment fragment;

    public ExaminationStateObserver(TodoExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable String it) {
        // The fragment's activity is the toast's context, so the fragment must still be attached
        // when a value arrives.
        Toast.makeText(this.fragment.getActivity(), it, Toast.LENGTH_SHORT).show();
        ((SwipeRefreshLayout) this.fragment.getCachedView(R.id.refreshLayout)).setRefreshing(false);
        ((XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView)).refreshComplete();
    }
}

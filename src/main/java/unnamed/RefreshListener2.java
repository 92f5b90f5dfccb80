/*
 * Pull-to-refresh handler for the to-do examination fragment: each refresh gesture calls the
 * fragment's loadData again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import com.work.onlineschool.views.track.examination.TodoExaminationFragment;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final TodoExaminationFragment fragment;

    public RefreshListener2(TodoExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadData();
    }
}

/*
 * Handles a string message delivered to a lifecycle Observer on the examination fragment. It shows
 * the string as a short toast, then stops the swipe-refresh spinner and marks the recycler view's
 * refresh as complete. A null message throws NullPointerException before any of this runs.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.Observer;

public final class FinishExaminationObserver implements Observer<String> {
    public final FinishExaminationFragment fragment;

    @Override
    public final void onChanged(@Nullable String it) {
        Fragment host = this.fragment;
        // When the value is null, the method leaves through the exception, so the refresh
        // indicators below stay in their current state.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
            Toast toast = Toast.makeText(host.getActivity(), it, Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            // Both views come from the fragment's view cache by id. If no refreshLayout is found,
            // the not-null check throws before refreshing is turned off.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(R.id.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
            refreshLayout.setRefreshing(false);
            ((XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView)).refreshComplete();
        }
    }

    public FinishExaminationObserver(FinishExaminationFragment fragment) {
        this.fragment = fragment;
    }
}

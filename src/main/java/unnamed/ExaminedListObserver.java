/*
 * Updates FinishExaminationFragment's list each time a page of finished-exam records arrives. A
 * non-empty page shows the list and hides the empty layout. It then replaces the adapter's rows on
 * page 0 or appends them on later pages, and allows loading more only when the page had at least
 * 12 items. A null or empty result on page 0 hides the list and shows the empty layout with a
 * message. An empty later page leaves the shown rows as they are.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.views.track.examination.ExaminationAdapter;
import com.work.onlineschool.views.track.examination.FinishExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ExaminedListObserver implements Observer<ArrayList<ExaminationBean.ExamVo>> {
    public final FinishExaminationFragment fragment;

    @Override
    public final void onChanged(@Nullable ArrayList<ExaminationBean.ExamVo> it) {
        if (it != null && !it.isEmpty()) {
            XXXRecyclerView recyclerView = (XXXRecyclerView) fragment.getCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
            recyclerView.setVisibility(View.VISIBLE);
            RelativeLayout emptyLayout = (RelativeLayout) fragment.getCachedView(R.id.empty);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "empty");
            emptyLayout.setVisibility(View.GONE);
            // Page 0 replaces the rows, so rows from an earlier load are dropped instead of being
            // duplicated.
            if (FinishExaminationFragment.getPage(fragment) == 0) {
                ExaminationAdapter adapter = FinishExaminationFragment.getAdapter(fragment);
                // When the adapter is null, the page is discarded, but visibility and loadability
                // are still updated.
                if (adapter != null) {
                    adapter.replaceData(it);
                }
            } else {
                ExaminationAdapter adapter = FinishExaminationFragment.getAdapter(fragment);
                if (adapter != null) {
                    adapter.appendData(it);
                }
            }

            recyclerView = (XXXRecyclerView) fragment.getCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
            // Example: a page of 7 items turns loading off; a page of 12 or more leaves it on.
            recyclerView.setLoadable(it.size() < 12 ? false : true);
        } else if (FinishExaminationFragment.getPage(this.fragment) == 0) {
            XXXRecyclerView recyclerView = (XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
            recyclerView.setVisibility(View.GONE);
            TextView emptyText = (TextView) this.fragment.getCachedView(R.id.empty_txt);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "empty_txt");
            emptyText.setText("还没有已考试的记录哟");
            RelativeLayout emptyLayout = (RelativeLayout) this.fragment.getCachedView(R.id.empty);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "empty");
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // This runs on every path, including empty results, so the refresh spinner always stops
        // and the recycler's f is always called.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.getCachedView(R.id.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        refreshLayout.setRefreshing(false);
        ((XXXRecyclerView) fragment.getCachedView(R.id.rvContentView)).f();
    }

    public ExaminedListObserver(FinishExaminationFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

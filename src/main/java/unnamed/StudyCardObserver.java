/*
 * Shows a study card result on StudyCardActivity. An empty data list reveals the empty-state
 * layout and hides the list. Otherwise the adapter receives the new source bags and the list is
 * shown. Either way, the result's protocol URL is then stored on the activity and the
 * pull-to-refresh indicator is stopped.
 */
package unnamed;

import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.studycard.StudyCardBean;
import com.work.onlineschool.views.mine.studycard.StudyCardActivity;
import com.work.onlineschool.views.mine.studycard.StudyCardAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class StudyCardObserver<T> implements Observer<StudyCardBean> {
    public final StudyCardActivity activity;

    @Override
    public final void onChanged(@Nullable StudyCardBean it) {
        boolean isEmpty;
        // A null result throws NullPointerException, so none of the steps below run for it,
        // including stopping the refresh indicator.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ArrayList<StudyCardBean.SourceBag> data = it.getData();
        if (data != null) {
            isEmpty = data.isEmpty();
        } else {
            // A null data list counts as not empty and takes the list branch. There, if the
            // adapter exists, the second getData read throws NullPointerException. If the adapter
            // is null, the list is shown with its old contents.
            isEmpty = false;
        }
        if (isEmpty) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llEmptyLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llEmptyLayout");
            linearLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) this.activity.findCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
            recyclerView.setVisibility(View.GONE);
        } else {
            StudyCardAdapter adapter = StudyCardActivity.getAdapter(this.activity);
            if (adapter != null) {
                ArrayList<StudyCardBean.SourceBag> data2 = it.getData();
                if (data2 != null) {
                    adapter.replaceSourceBags(data2);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(R.id.llEmptyLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llEmptyLayout");
            linearLayout2.setVisibility(View.GONE);
            RecyclerView recyclerView2 = (RecyclerView) this.activity.findCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvContentView");
            recyclerView2.setVisibility(View.VISIBLE);
        }
        StudyCardActivity studyCardActivity = this.activity;
        String toProtocol = it.getToProtocol();
        if (toProtocol == null) {
            // A missing protocol is stored as an empty string, so setUrl never receives null.
            toProtocol = "";
        }
        StudyCardActivity.setUrl(studyCardActivity, toProtocol);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(R.id.refreshView);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshView");
        // Runs on every non-null result, empty or not, so the refresh indicator stops after each
        // load that gets this far.
        swipeRefreshLayout.setRefreshing(false);
    }

    public StudyCardObserver(StudyCardActivity studyCardActivity) {
        this.activity = studyCardActivity;
    }
}

package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.examination.ExaminationBean;
import com.work.onlineschool.views.track.examination.ExaminationAdapter;
import com.work.onlineschool.views.track.examination.TodoExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ExaminationListObserver implements Observer<ArrayList<ExaminationBean.ExamVo>> {
    public final TodoExaminationFragment fragment;

    @Override
    public final void onChanged(@Nullable ArrayList<ExaminationBean.ExamVo> answers) {
        // Null and empty are treated alike; on a later page an empty batch leaves the current list
        // and its visibility unchanged.
        if (answers == null || answers.isEmpty()) {
            if (TodoExaminationFragment.getPageIndex(this.fragment) == 0) {
                XXXRecyclerView recyclerView = (XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
                recyclerView.setVisibility(View.GONE);
                TextView textView = (TextView) this.fragment.getCachedView(R.id.empty_txt);
                Intrinsics.checkExpressionValueIsNotNull(textView, "empty_txt");
                textView.setText("还没有待考试的记录哟");
                RelativeLayout relativeLayout = (RelativeLayout) this.fragment.getCachedView(R.id.empty);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "empty");
                relativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            XXXRecyclerView recyclerView = (XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContentView");
            recyclerView.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = (RelativeLayout) this.fragment.getCachedView(R.id.empty);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "empty");
            relativeLayout.setVisibility(View.GONE);
            // Page index 0 means a fresh load, so adapter data is replaced; any other index
            // appends, e.g. page 2 adds its items after those already shown. A null adapter skips
            // the update silently.
            if (TodoExaminationFragment.getPageIndex(this.fragment) == 0) {
                ExaminationAdapter adapter = TodoExaminationFragment.getExaminationAdapter(this.fragment);
                if (adapter != null) {
                    adapter.replaceData(answers);
                }
            } else {
                ExaminationAdapter adapter = TodoExaminationFragment.getExaminationAdapter(this.fragment);
                if (adapter != null) {
                    adapter.appendData(answers);
                }
            }
            XXXRecyclerView loadMoreView = (XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView);
            Intrinsics.checkExpressionValueIsNotNull(loadMoreView, "rvContentView");
            // Loading more stays enabled only when this batch held at least 12 items; a batch of
            // 11 disables it.
            loadMoreView.setLoadable(answers.size() >= 12);
        }
        // Runs for both branches so the refresh indicator is cleared even when nothing was shown.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(R.id.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(false);
        ((XXXRecyclerView) this.fragment.getCachedView(R.id.rvContentView)).f();
    }

    public ExaminationListObserver(TodoExaminationFragment fragment) {
        this.fragment = fragment;
    }
}

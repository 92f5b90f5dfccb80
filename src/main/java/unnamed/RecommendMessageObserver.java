package unnamed;

import android.arch.lifecycle.Observer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * The recommended courses failed to load: the spinner stops, the next page may be asked for
 * again, and the message shows in a short toast.
 */
public final class RecommendMessageObserver implements Observer<String> {
    public final RecommendListActivity activity;

    @Override
    public final void onChanged(String message) {
        ((SwipeRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).setRefreshing(false);
        ((XXXRecyclerView) this.activity._$_findCachedViewById(R.id.rvCommonCourse)).loadMoreComplete();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public RecommendMessageObserver(RecommendListActivity activity) {
        this.activity = activity;
    }
}

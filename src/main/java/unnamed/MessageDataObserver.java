package unnamed;

import android.arch.lifecycle.Observer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * The course list failed to load: the spinner stops, the next page may be asked for again, and the
 * message shows in a short toast.
 */
public final class MessageDataObserver implements Observer<String> {
    public final CommonCourseListActivity activity;

    @Override
    public final void onChanged(String message) {
        ((SwipeRefreshLayout) this.activity.getCachedView(R.id.refreshLayout)).setRefreshing(false);
        ((XXXRecyclerView) this.activity.getCachedView(R.id.rvCommonCourse)).loadMoreComplete();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public MessageDataObserver(CommonCourseListActivity activity) {
        this.activity = activity;
    }
}

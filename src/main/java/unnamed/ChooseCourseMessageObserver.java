package unnamed;

import android.arch.lifecycle.Observer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * A chooser request failed: the spinner stops, the next page may be asked for again, and the
 * message shows in a short toast.
 */
public final class ChooseCourseMessageObserver implements Observer<String> {
    public final ChooseCourseActivity activity;

    @Override
    public final void onChanged(String message) {
        ((SwipeRefreshLayout) activity.getCachedView(R.id.refreshLayout)).setRefreshing(false);
        ((XXXRecyclerView) activity.getCachedView(R.id.rvCourse)).loadMoreComplete();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public ChooseCourseMessageObserver(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}

/*
 * Reacts to a home loading error by stopping the refresh spinner first and then toasting the
 * message, so a failed pull-to-refresh does not keep spinning.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.HomeFragment;

/**
 * Home modules failed to load: stops the refresh spinner and shows the message in a short toast.
 */
public final class HomeErrorObserver implements Observer<String> {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(String message) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(R.id.refreshLayout);
        // The cached lookup can yield null, which this check guards against.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null message only stops the spinner; without a context no toast is made.
        if (message != null && this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public HomeErrorObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.views.home.HomeFragment;

/**
 * Pull to refresh on the home page: loads the home modules again.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadHomeData();
    }

    public SwipeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

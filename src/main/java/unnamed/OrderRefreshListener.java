/*
 * Pull-to-refresh handler that resets the fragment to page 0 and lets the order list load more
 * again. It then asks the presenter for that page with the status filter and user id.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.order.MyOrderFragment;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Pull to refresh: the order list reloads from page 0 with the fragment's status filter.
 */
public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyOrderFragment fragment;

    @Override
    public final void onRefresh() {
        // This reset must come first because the request below reads getPage() and must see 0.
        fragment.setPage(0);
        ((XXXRecyclerView) fragment.getView().findViewById(R.id.mOrderRecyclerView)).setLoadable(true);
        fragment.presenter.requestPayment(fragment.getPage(), fragment.getOrderStatus(), fragment.userDetail.id);
    }

    public OrderRefreshListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Load-more callback for the order list fragment. Unless a pull-to-refresh is already running, it
 * asks the fragment's PayPresenter for more orders, passing the fragment's current page, its order
 * status filter and the user id from the fragment's user details.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.views.order.MyOrderFragment;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class OrderLoadMoreListener implements XXXRecyclerView.LoadMoreListener {
    public final MyOrderFragment fragment;

    @Override
    public final void onLoadMore() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getView().findViewById(R.id.mRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "mRefreshLayout");
        // Returning early while a refresh is in progress stops a load-more request from running at
        // the same time as a refresh of the same list.
        if (refreshLayout.isRefreshing()) {
            return;
        }

        MyOrderFragment owner = this.fragment;
        PayPresenter presenter = owner.presenter;
        int page = owner.getPage();
        String status = this.fragment.getOrderStatus();
        String userId = ((BaseViewFragment) this.fragment).userDetail.id;
        Intrinsics.checkExpressionValueIsNotNull(userId, "mUserBean.id");
        presenter.requestPayment(page, status, userId);
    }

    public OrderLoadMoreListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }
}

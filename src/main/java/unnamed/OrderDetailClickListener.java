/*
 * Click listener that ignores the clicked view and calls MyOrderDetailActivity.promptCancel for
 * the stored activity on every click.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.order.MyOrderDetailActivity;

public final class OrderDetailClickListener implements View.OnClickListener {

    public final MyOrderDetailActivity activity;

    public OrderDetailClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyOrderDetailActivity.promptCancel(activity);
    }
}

/*
 * View callback for order lists: onOrdersLoaded receives a list that may be null, plus an isMore
 * flag.
 */
package unnamed;

import com.work.onlineschool.bean.order.MyOrderBean;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface OrderListView extends BaseView {
    void onOrdersLoaded(@Nullable ArrayList<MyOrderBean.MyOrder> orders, boolean isMore);
}

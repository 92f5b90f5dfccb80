package unnamed;

import com.work.onlineschool.bean.order.MyOrderBean;

/**
 * The order detail screen as OrderPresenter's view: told when the order has been cancelled.
 */
public interface OrderDetailView extends OrderView {
    void onOrderCancelled(MyOrderBean.MyOrder order);
}

package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.order.MyOrderBean;
import io.reactivex.functions.Consumer;

/**
 * Reply to cancelling an order: flag 1 tells a detail view the order is cancelled; any other flag
 * shows the server's message. Nothing is shown while no view is attached.
 */
public final class OrderLoadSuccess implements Consumer<SuccessBean> {
    public final OrderPresenter presenter;
    public final MyOrderBean.MyOrder order;

    public OrderLoadSuccess(OrderPresenter presenter, MyOrderBean.MyOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public final void accept(SuccessBean bean) {
        OrderView view = this.presenter.getView();
        if (view == null) {
            return;
        }
        if (bean != null && bean.flag == 1) {
            if (view instanceof OrderDetailView) {
                ((OrderDetailView) view).onOrderCancelled(this.order);
            }
        } else {
            view.showError(bean != null ? bean.msg : "请求失败");
        }
    }
}

/*
 * Consumes a MyOrderBean result for a PayPresenter: a flag of 1 hands the order list to the
 * presenter's view, while any other flag, including a null one, shows the bean's message instead.
 */
package unnamed;

import com.work.onlineschool.bean.order.MyOrderBean;
import io.reactivex.functions.Consumer;

public final class OrderResultConsumer<T> implements Consumer<MyOrderBean> {
   public final PayPresenter presenter;
   public final int page;

   @Override
   public final void accept(MyOrderBean bean) {
      Integer flag = bean.getFlag();
      if (flag != null && flag == 1) {
         // The view may be null, and then the result is dropped without any message.
         OrderListView view = PayPresenter.getViewOf(this.presenter);
         if (view != null) {
            // page == 0 tells the view whether this is the first page: page 0 passes true, page 2
            // passes false.
            view.onOrdersLoaded(bean.getMyOrders(), this.page == 0);
         }
      } else {
         BaseView baseView = PayPresenter.getViewOf(this.presenter);
         if (baseView != null) {
            baseView.showMessage(bean.getMsg());
         }
      }
   }

   public OrderResultConsumer(PayPresenter presenter, int page) {
      this.presenter = presenter;
      this.page = page;
   }
}

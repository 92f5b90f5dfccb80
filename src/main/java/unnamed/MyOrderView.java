package unnamed;

import com.work.onlineschool.bean.order.MyOrderBean;

/**
 * One order row as its listeners' view.
 */
public interface MyOrderView {
    void onCancelPay(MyOrderBean.MyOrder order);

    void showToast(String toastStr);
}

/*
 * Presenter that queries an order by its number. It hands the reply, with an optional order
 * object, to OrderLoadSuccess, and any failure to NetworkErrorConsumer4. The query runs on an io
 * thread, and results arrive on the Android main thread.
 */
package unnamed;

import com.work.onlineschool.bean.order.MyOrderBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPresenter {
    @Nullable
    public OrderView view;

    public OrderPresenter(@NotNull OrderView orderView) {
        Intrinsics.checkParameterIsNotNull(orderView, "view");
        this.view = orderView;
    }

    @Nullable
    public final OrderView getView() {
        return this.view;
    }

    public final void setView(@Nullable OrderView orderView) {
        // Null is accepted here, unlike in the constructor.
        this.view = orderView;
    }

    public final void loadOrder(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "orderNum");
        // Runs the same query with no order object attached.
        loadOrder(str, null);
    }

    public final void loadOrder(@NotNull String str, @Nullable MyOrderBean.MyOrder myOrder) {
        Intrinsics.checkParameterIsNotNull(str, "orderNum");
        OnlineSchoolApi.getInstance().queryOrder(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderLoadSuccess(this, myOrder), new NetworkErrorConsumer4(this));
    }

    /**
     * Cancels the order; the reply reaches the view through OrderLoadSuccess.
     */
    public final void cancelMyOrder(@Nullable MyOrderBean.MyOrder myOrder) {
        // A null order does nothing. Otherwise the query runs with the order's number, and the
        // order itself goes to OrderLoadSuccess.
        if (myOrder != null) {
            loadOrder(myOrder.getOrderNum(), myOrder);
        }
    }
}

/*
 * Fetches the user's orders for an OrderListView. requestPayment calls getMyOrders on an IO thread
 * and delivers the result to OrderResultConsumer, or any error to NetworkErrorHandler, on the
 * Android main thread.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PayPresenter extends BasePresenter<OrderListView> {
	public PayPresenter(@NotNull OrderListView mView) {
		super();
		Intrinsics.checkParameterIsNotNull(mView, "mView");
		this.view = mView;
	}

	public static final OrderListView getViewOf(PayPresenter presenter) {
		return presenter.view;
	}

	public static final void setViewOf(PayPresenter presenter, OrderListView view) {
		presenter.view = view;
	}

	public final void requestPayment(int i, @NotNull String payFlag, @NotNull String userId) {
		Intrinsics.checkParameterIsNotNull(payFlag, "payFlag");
		Intrinsics.checkParameterIsNotNull(userId, "userId");
		// i goes both to the request and to OrderResultConsumer; the trailing 1 is a fixed
		// argument to getMyOrders.
		OnlineSchoolApi.getInstance().getMyOrders(i, payFlag, userId, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderResultConsumer(this, i), new NetworkErrorHandler(this));
	}
}

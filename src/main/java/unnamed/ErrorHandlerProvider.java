package unnamed;

import com.work.onlineschool.bean.pay.PayInfoDataBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pay dialog's presenter: asks the server for the payment parameters of an order and for the
 * order's payment result, and reports both to the dialog.
 */
public final class ErrorHandlerProvider extends BasePresenter<PayView> {
    public ErrorHandlerProvider(PayView view) {
        this.view = view;
    }

    public final PayView getErrorHandler() {
        return this.view;
    }

    public final void requestPayInfo(String userId, String payType, String orderNum, long payTime, String commodityId, String realPrice) {
        OnlineSchoolApi.getInstance().getPayInfo(userId, payType, orderNum, String.valueOf(payTime), commodityId, realPrice)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayInfoFlagHandler<PayInfoDataBean>(this), new ThrowableConsumer<Throwable>(this));
    }

    public final void queryPayResult(String orderNum) {
        OnlineSchoolApi.getInstance().getOrderResult(orderNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayQueryResultConsumer(this), new ThrowableConsumer<Throwable>(this));
    }
}

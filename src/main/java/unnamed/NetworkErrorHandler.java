/*
 * RxJava error consumer for the pay presenter: it shows a fixed message on the presenter's view
 * when that view is non-null, then prints the throwable's stack trace.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NetworkErrorHandler<T>
implements Consumer<Throwable> {
    public NetworkErrorHandler(PayPresenter payPresenter) {
        this.host = payPresenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        BaseView baseView = PayPresenter.getViewOf(this.host);
        if (baseView != null) {
            baseView.showMessage("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        }
        throwable.printStackTrace();
    }

    public final PayPresenter host;
}

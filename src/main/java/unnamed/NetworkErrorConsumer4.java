/*
 * RxJava error handler that ignores the throwable's details and shows a fixed 网络异常，请检查网络 (network
 * error, please check the network) message on the presenter's view when one is attached.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer4<T> implements Consumer<Throwable> {
    public final OrderPresenter presenter;

    public NetworkErrorConsumer4(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        OrderView view = this.presenter.getView();
        if (view != null) {
            view.showError("网络异常，请检查网络");

        }

    }

}

/*
 * Handles any error from a login stream by showing one fixed network warning on the presenter's
 * view; the Throwable itself is neither logged nor inspected.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class NetworkErrorConsumer2 implements Consumer<Throwable> {

    public final LoginPresenterImpl presenter;

    public NetworkErrorConsumer2(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LoginPresenterImpl.getView(presenter).onWarning("网络异常，请检查网络");
    }
}

/*
 * Error handler for search requests that prints the stack trace and, only while the presenter
 * still has a view, shows a fixed network warning.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer3<T> implements Consumer<Throwable> {
    public final SearchPresenter presenter;

    public NetworkErrorConsumer3(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    @Override
    public final void accept(Throwable th) {
        th.printStackTrace();
        if (SearchPresenter.getView(this.presenter) == null) {
            return;
        }
        SearchPresenter.getView(this.presenter).showMessage("网络异常，请检查网络");
    }
}

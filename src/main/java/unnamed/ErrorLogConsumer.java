/*
 * An RxJava error consumer that ignores the throwable and has the presenter's view show an error
 * with an empty string.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public final ItemListPresenter presenter;

    public ErrorLogConsumer(final ItemListPresenter itemListPresenter) {
        this.presenter = itemListPresenter;
    }

    @Override
    public final void accept(final Throwable t) {
        this.presenter.getPresenter().showError("");
    }
}

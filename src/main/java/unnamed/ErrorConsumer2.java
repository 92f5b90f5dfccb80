/*
 * Passes an RxJava error's message, which may be null, to the view's presenter. The error is
 * dropped when the view has no presenter.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer2<T> implements Consumer<Throwable> {
    public final LiveLessonView view;

    @Override
    public final void accept(Throwable it) {
        LiveLessonPresenter presenter = view.getPresenter();
        if (presenter != null) {
            presenter.showError(it.getMessage());
        }
    }

    public ErrorConsumer2(LiveLessonView view) {
        this.view = view;
    }
}

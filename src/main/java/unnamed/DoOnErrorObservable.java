/*
 * Completable that runs a callback on each terminal event of a ValueDispatcher source before
 * passing that event downstream. Each subscription dispatches a fresh DoOnErrorObserver to the
 * source. The callback receives the error, or null on completion.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class DoOnErrorObservable extends BaseCompletable {
    public final Consumer<? super Throwable> onErrorAction;
    public final ValueDispatcher source;

    public DoOnErrorObservable(ValueDispatcher valueDispatcher, Consumer<? super Throwable> throwingConsumer) {
        this.source = valueDispatcher;
        this.onErrorAction = throwingConsumer;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.dispatch(new DoOnErrorObserver(completableObserver));
    }

    final class DoOnErrorObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public DoOnErrorObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        public void onComplete() {
            try {
                // a null argument marks normal completion
                DoOnErrorObservable.this.onErrorAction.accept(null);
            } catch (Throwable th) {
                // Fatal errors are rethrown here; any other failure of the callback turns
                // completion into an error downstream.
                Exceptions.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onComplete();
        }

        public void onError(Throwable th) {
            try {
                DoOnErrorObservable.this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // Both failures reach downstream together, with the source error first and the
                // callback error second.
                th = new CombinedException(th, th2);
            }
            this.downstream.onError(th);
        }

        /**
         * The disposable is passed through unchanged, so disposal is not intercepted.
         */
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}

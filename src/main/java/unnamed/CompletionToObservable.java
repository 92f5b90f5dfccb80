/*
 * Exposes a ValueDispatcher as an Observable. Each subscription wraps the observer in a new
 * ObserverAdapter and passes it to dispatch. The observer then gets the subscription, error and
 * completion signals, and it never gets onNext because the adapter has no path to it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;

public final class CompletionToObservable<T> extends Observable<T> {
    public final ValueDispatcher source;

    public CompletionToObservable(ValueDispatcher source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.dispatch(new ObserverAdapter(observer));
    }

    static final class ObserverAdapter implements CompletableObserver {
        public final Observer<?> downstream;

        public ObserverAdapter(Observer<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}

/*
 * Turns an ItemSource of T into a Completable that reports only how the source ends. Subscribing
 * wraps the Completable's observer in ForwardingObserver, which drops every item and relays
 * subscription, error and completion.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class SourceSubscriber<T> extends Completable {
    public final ItemSource<T> source;

    public SourceSubscriber(ItemSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Every subscription to this Completable subscribes to the source again, with a forwarder
        // of its own.
        source.subscribe(new ForwardingObserver<T>(observer));
    }

    static final class ForwardingObserver<T> implements Observer<T> {
        public final CompletableObserver downstream;

        public ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Passing the upstream Disposable through lets the downstream observer cancel the
            // source subscription directly.
            downstream.onSubscribe(d);
        }

        // Items are ignored; only terminal events are forwarded.
        @Override
        public void onNext(T value) {
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}

package unnamed;

import org.reactivestreams.Subscription;

/**
 * Callbacks for a stream of T items, handed a Reactive Streams Subscription in onSubscribe.
 */
public interface EventObserver<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(Subscription subscription2);
}

/*
 * Delays subscribing to source until other emits an item or completes, then relays source's
 * signals downstream. The downstream receives one SerialSubscription up front; it first holds a
 * wrapper around other's subscription and is then given the source's subscription when the source
 * subscribes. An error from other before that switch ends the downstream with that error.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class TakeUntilObservable<T, U> extends Flowable<T> {

    public final EventPublisher<U> other;
    public final EventPublisher<? extends T> source;

    public TakeUntilObservable(EventPublisher<? extends T> source, EventPublisher<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(final EventObserver<? super T> s) {
        // onSubscribe happens before other is subscribed so the downstream can request and cancel
        // through serial from the start.
        SerialSubscription serial = new SerialSubscription();
        s.onSubscribe(serial);

        OtherSubscriber other = new OtherSubscriber(serial, s);

        this.other.subscribe(other);
    }

    final class OtherSubscriber implements ConditionalSubscriberSink<U> {
        public final SerialSubscription serial;
        public final EventObserver<? super T> downstream;
        public boolean done;

        public OtherSubscriber(SerialSubscription serial, EventObserver<? super T> s) {
            this.serial = serial;
            this.downstream = s;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The wrapper drops request calls, so downstream requests made while waiting are not
            // forwarded to other, while cancel still reaches it; other itself is asked for
            // everything.
            this.serial.setSubscription(new UpstreamCanceller(s));
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(U t) {
            // The first item is treated like completion; done ensures source is subscribed only
            // once, however many items or completions follow.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                done = true;
                downstream.onError(e);
            } else {
                // Once the switch to source has happened, later errors from other go to
                // RxJavaPlugins rather than the downstream.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            this.done = true;
            TakeUntilObservable.this.source.subscribe(new MainSubscriber());
        }

        final class UpstreamCanceller implements Subscription {

            public final Subscription upstream;

            public UpstreamCanceller(Subscription upstream) {
                this.upstream = upstream;
            }

            @Override
            public void cancel() {
                upstream.cancel();
            }

            @Override
            public void request(long n) {
                // requests are ignored
            }
        }

        final class MainSubscriber implements ConditionalSubscriberSink<T> {
            public MainSubscriber() {
            }

            @Override
            public void onSubscribe(Subscription s) {
                serial.setSubscription(s);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(t);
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
}

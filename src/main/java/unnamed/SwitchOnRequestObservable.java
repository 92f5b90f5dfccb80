/*
 * Requests everything from the source Flowable but forwards items only while the downstream has
 * outstanding requests, turning any unrequested item into an error. The subscriber itself is the
 * AtomicLong that counts those requests, and it is also the Subscription handed downstream, so
 * request adds to the count and cancel reaches the upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class SwitchOnRequestObservable<T> extends AbstractSourceObservable<T, T> {

    public SwitchOnRequestObservable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(EventObserver<? super T> s) {
        source.subscribe(new RequestTrackingSubscriber<>(s));
    }

    static final class RequestTrackingSubscriber<T> extends AtomicLong implements ConditionalSubscriberSink<T>, Subscription {

        public static final long serialVersionUID = -3176480756392482682L;

        public final EventObserver<? super T> downstream;
        public Subscription upstream;
        public boolean done;

        public RequestTrackingSubscriber(EventObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if(done) {
                return;
            }
            // For example, after request(2) the first two items pass and drop the count to 0; a
            // third item cancels the upstream and ends the stream with an AppRuntimeException.
            if(get() != 0L) {
                downstream.onNext(t);
                BackpressureHelper.produced(this, 1L);
            } else {
                upstream.cancel();
                onError(new AppRuntimeException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            // done makes termination happen once; a second error after termination goes to
            // RxJavaPlugins.onError instead of downstream.
            if(done) {
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if(done) {
                return;
            }

            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the count at Long.MAX_VALUE, and at that value
                // produced no longer decrements it.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}

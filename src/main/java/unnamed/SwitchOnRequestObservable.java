package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Requests everything from upstream but lets values through only while downstream has outstanding
 * requests.
 */
public final class SwitchOnRequestObservable<T> extends AbstractSourceObservable<T, T> {

    public SwitchOnRequestObservable(FlowableBase<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(EventObserver<? super T> s) {
        source.subscribe(new RequestTrackingSubscriber<>(s));
    }

    /**
     * The AtomicLong value is the outstanding downstream request count.
     */
    static final class RequestTrackingSubscriber<T> extends AtomicLong implements ConditionalSubscriberSink<T>, Subscription2 {

        public static final long serialVersionUID = -3176480756392482682L;

        public final EventObserver<? super T> downstream;
        public Subscription2 upstream;
        public boolean done;

        public RequestTrackingSubscriber(EventObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription2 s) {
            if (SubscriptionHelper.a(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Upstream is asked for an unbounded amount, so upstream is never throttled.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if(done) {
                return;
            }
            // A value that arrives with no outstanding request ends the stream with an error
            // instead of being buffered.
            if(get() != 0L) {
                downstream.onNext(t);
                BackpressureHelper.c(this, 1L);
            } else {
                onError(new AppRuntimeException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error goes to ErrorReporter and not downstream.
            if(done) {
                ErrorReporter.onError(t);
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
            if (SubscriptionHelper.c(n)) {
                BackpressureHelper.a(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}

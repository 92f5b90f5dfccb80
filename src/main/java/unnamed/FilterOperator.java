/*
 * Emits a single Boolean for an upstream Flowable. It emits true as soon as one item passes the
 * predicate, cancelling upstream at that point. It emits false if upstream completes with no item
 * passing. An upstream error, or an exception from the predicate, is passed downstream instead.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

public final class FilterOperator<T> extends AbstractSourceObservable<T, Boolean> {
    public final Predicate<? super T> predicate;

    public FilterOperator(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(EventObserver<? super Boolean> children) {
        source.subscribe(new FilterSubscriber<T>(children, predicate));
    }

    /**
     * DeferredScalarSubscription holds the one Boolean until downstream has requested it. The done
     * flag stops later signals after a result or an error.
     */
    static final class FilterSubscriber<T> extends DeferredScalarSubscription<Boolean> implements ConditionalSubscriberSink<T> {

        public static final long serialVersionUID = -2311252482644620661L;

        public final Predicate<? super T> predicate;
        public Subscription upstream;
        public boolean done;

        public FilterSubscriber(EventObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription d) {
            // validate rejects a second subscription, so only the first upstream is stored and
            // requested.
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
                // Every item has to be tested, and only one value ever goes downstream, so
                // upstream is asked for an unbounded amount.
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void cancel() {
            // super.cancel drops any pending Boolean. Upstream is cancelled as well so that it
            // stops producing.
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                complete(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after a result has nowhere to go downstream, so it goes to the global
                // RxJava error handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown. Any other predicate
                // exception cancels upstream and ends the stream with that error.
                Util.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            if (b) {
                // done is set before cancelling, so items that arrive during cancellation are
                // ignored.
                done = true;
                upstream.cancel();
                complete(true);
            }
        }
    }
}

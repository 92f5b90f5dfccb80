/*
 * Base subscriber that accepts one upstream subscription, requests everything from it and forwards
 * signals to a downstream observer. On completion it delivers the held result through complete
 * when done is set, and otherwise completes downstream empty. Cancelling cancels both this
 * subscriber and upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public abstract class SubscriberBase<T, R> extends DeferredSubscriber<R> implements ConditionalSubscriberSink<T> {

    public static final long serialVersionUID = 2984505488220891551L;

    public Subscription upstream;

    public boolean done;

    public SubscriberBase(EventObserver<? super R> downstream) {
        super(downstream);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a second subscription and cancels it, so only the first one is stored.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            // Requesting Long.MAX_VALUE turns off backpressure, so upstream may push every item
            // without waiting.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (done) {
            complete(result);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The result is cleared before the error is forwarded, so a partly built value is never
        // delivered afterwards.
        result = null;
        downstream.onError(t);
    }
}

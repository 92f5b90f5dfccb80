/*
 * Forwards each Observer signal to an ObserverArbiter, passing along with each event the handle
 * that was accepted in onSubscribe.
 */
package unnamed;

import io.reactivex.Observer;

public final class ForwardingObserver2<T> implements Observer<T> {
    public final ObserverArbiter<T> downstream;
    public SubscriptionHandle subscription;

    public ForwardingObserver2(ObserverArbiter<T> arbiter) {
        this.downstream = arbiter;
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t, this.subscription);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th, this.subscription);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete(this.subscription);
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        // Only a handle that HandleChecks.validate accepts against the current one is stored and
        // passed to the arbiter; otherwise nothing changes.
        if (HandleChecks.validate(this.subscription, handle)) {
            this.subscription = handle;
            this.downstream.setHandle(handle);
        }
    }
}

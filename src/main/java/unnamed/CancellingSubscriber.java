/*
 * Binds DisposableReference to Subscription, supplying the release action for the stored delegate.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import org.reactivestreams.Subscription;

/**
 * Holds a Subscription and cancels it when released.
 */
public final class CancellingSubscriber extends DisposableReference<Subscription> {
    public static final long serialVersionUID = -707001650852963139L;

    public CancellingSubscriber(Subscription delegate) {
        super(delegate);
    }

    /**
     * Only calls cancel on the given subscription; no other state is touched.
     */
    @Override
    public void release(@NonNull Subscription delegate) {
        delegate.cancel();
    }
}

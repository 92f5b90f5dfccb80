package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Holds a Subscription2 and cancels it when released.
 */
public final class CancellingSubscriber extends DisposableReference<Subscription2> {
    public static final long serialVersionUID = -707001650852963139L;

    public CancellingSubscriber(Subscription2 delegate) {
        super(delegate);
    }

    @Override
    public void release(@NonNull Subscription2 delegate) {
        delegate.cancel();
    }
}

package unnamed;

import io.reactivex.functions.Consumer;

/**
 * an error-consumer that ignores any errors that it receives
 */
public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Raw-typed shared instance. It holds no state, so one is enough.
     */
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable t) {
        //do nothing
    }
}

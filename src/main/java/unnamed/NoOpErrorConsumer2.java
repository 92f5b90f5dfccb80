/*
 * RxJava error consumer that swallows every Throwable; callers can share INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer2<T> implements Consumer<Throwable> {

    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2<>();

    @Override public final void accept(final Throwable t) {
    }
}

/*
 * Shared error consumer that ignores every Throwable it receives, so those errors are dropped
 * silently.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer2<T> implements Consumer<Throwable> {
    public static final EmptyErrorConsumer2 INSTANCE = new EmptyErrorConsumer2<>();

    @Override
    public final void accept(Throwable it) {
    }
}

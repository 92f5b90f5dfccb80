/*
 * Shared do-nothing error consumer: passing INSTANCE as an RxJava onError handler swallows the
 * Throwable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer<T> implements Consumer<Throwable> {
    public static final EmptyErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    static {
        EmptyErrorConsumer instance = new EmptyErrorConsumer();
        INSTANCE = instance;
    }
}

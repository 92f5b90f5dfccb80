/*
 * RxJava consumer that ignores every value; the shared INSTANCE avoids new allocations.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer<T> implements Consumer<Object> {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer<>();

    @Override
    public final void accept(Object value) {
    }
}

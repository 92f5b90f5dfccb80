/*
 * RxJava Throwable consumer that swallows every error; IGNORE_ERROR is one shared instance.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer2<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer2 IGNORE_ERROR = new IgnoreErrorConsumer2();

    @Override
    public final void accept(Throwable error) {
    }
}

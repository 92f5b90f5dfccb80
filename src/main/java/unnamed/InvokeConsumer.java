/*
 * Rx consumer that discards each emitted item and invokes the stored no-argument function once per
 * item instead.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class InvokeConsumer<T> implements Consumer<Object> {
    public final Function0 action;

    @Override
    public final void accept(Object the) {
        this.action.invoke();
    }

    public InvokeConsumer(Function0 action) {
        this.action = action;
    }
}

/*
 * Adapts a Kotlin Function0 to java.util.concurrent.Callable, so call simply returns whatever the
 * function's invoke produces.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class CallableInvoker implements Callable {
    public final Function0 function;

    public CallableInvoker(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object call() {
        return this.function.invoke();
    }
}

/*
 * Binds a one-argument function to a fixed argument, so the call can run later as a Runnable. The
 * function's result is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeRunnable implements Runnable {
    public final Function1 function;
    public final Object argument;

    public InvokeRunnable(Function1 function, Object obj) {
        this.function = function;
        this.argument = obj;
    }

    @Override
    public final void run() {
        this.function.invoke(this.argument);
    }
}

/*
 * Runs a Kotlin function on a WeakRefHolder input through the Callable interface, so it can be
 * submitted to an executor. Any Throwable from the action goes to an optional error handler
 * instead of escaping. call then returns Unit.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallable<V> implements Callable {
    public final Function1 action;
    public final WeakRefHolder input;
    public final Function1 errorHandler;

    /**
     * Catches every Throwable, errors included. With a null errorHandler the failure is dropped
     * silently, and the handler's Unit result is not used.
     */
    public final void invokeAction() {
        try {
            this.action.invoke(this.input);
        } catch (Throwable e) {
            Function1 handler = this.errorHandler;
            if (handler != null) {
                Unit result = (Unit) handler.invoke(e);
            }
        }

    }

    public ActionCallable(Function1 action, WeakRefHolder input, Function1 errorHandler) {
        this.action = action;
        this.input = input;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object call() {
        invokeAction();
        return Unit.INSTANCE;
    }
}

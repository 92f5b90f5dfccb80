/*
 * Runs a function on a fixed holder as a Callable, reporting any failure to an optional error
 * handler before rethrowing it.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallableWithErrorHandler<V> implements Callable {
	public final Function1 errorHandler;
	public final WeakRefHolder holder;
	public final Function1 task;

	public CallableWithErrorHandler(Function1 task, WeakRefHolder holder, Function1 errorHandler) {
		this.task = task;
		this.holder = holder;
		this.errorHandler = errorHandler;
	}

	@Override
	public final Object call() {
		try {
			return task.invoke(holder);
		} catch (Throwable t) {
			Function1 handler = errorHandler;
			if (handler != null) {
				Unit unit = (Unit) handler.invoke(t);
			}
			// The rethrow keeps the caller's view of the failure, so the handler only observes it
			// and cannot suppress it.
			throw t;
		}
	}
}

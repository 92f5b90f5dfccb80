package unnamed;

import java.util.concurrent.Callable;

public final class CallableWithErrorHandler<V> implements Callable {
	public final Kab errorHandler;
	public final WeakRefHolder holder;
	public final Kab task;

	public CallableWithErrorHandler(Kab task, WeakRefHolder holder, Kab errorHandler) {
		this.task = task;
		this.holder = holder;
		this.errorHandler = errorHandler;
	}

	@Override
	public final Object call() {
		try {
			return task.invoke(holder);
		} catch (Throwable t) {
			Kab handler = errorHandler;
			if (handler != null) {
				WVa unit = (WVa) handler.invoke(t);
			}
			throw t;
		}
	}
}

/*
 * Holds the shared default and IO scheduler singletons in static final fields, assigned once when
 * the class is initialised, and exposes them through plain getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DispatcherHolder {
	@NotNull
	public static final DefaultScheduler defaultDispatcher;
	@NotNull
	public static final IoScheduler ioDispatcher;

	static {
		defaultDispatcher = DefaultScheduler.INSTANCE;
		ioDispatcher = IoScheduler.INSTANCE;
	}

	@NotNull
	public static final DefaultScheduler	getDefaultDispatcher() {
		return defaultDispatcher;
	}

	@NotNull
	public static final IoScheduler getIoDispatcher() {
		return ioDispatcher;
	}
}

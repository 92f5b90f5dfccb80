package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.schedulers.Schedulers;

/**
 * Static handles to the shared scheduler singletons. Both fields hold the INSTANCE objects
 * themselves.
 */
public final class DispatcherHolder {
	@NotNull
	public static final DefaultScheduler defaultDispatcher;
	@NotNull
	public static final Schedulers ioDispatcher;

	static {
		defaultDispatcher = DefaultScheduler.INSTANCE;
		ioDispatcher = Schedulers.INSTANCE;
	}

	@NotNull
	public static final DefaultScheduler	getDefaultDispatcher() {
		return defaultDispatcher;
	}

	@NotNull
	public static final Schedulers getIoDispatcher() {
		return ioDispatcher;
	}
}

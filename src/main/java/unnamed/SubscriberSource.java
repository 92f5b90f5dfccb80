package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * One subscribe call per subscriber. Implementations may throw checked exceptions.
 */
public interface SubscriberSource<T> {
/**
	 * Called with an emitter for each subscriber.
	 * @param s the emitter to signal values to
	 */
	void subscribe(@NonNull Emitter2<T> s) throws Exception;
}

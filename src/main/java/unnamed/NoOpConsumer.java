/*
 * RxJava Consumer that discards every value; it holds no state, so the single shared instance can
 * be reused.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A no-op consumer.
 */
public final class NoOpConsumer<T> implements Consumer<Object> {

	public static final NoOpConsumer instance = new NoOpConsumer<>();

	@Override
	public final void accept(Object o) {
		// No Op
	}
}

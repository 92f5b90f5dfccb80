package unnamed;

import io.reactivex.annotations.Beta;

/**
 * IllegalStateException that carries another throwable as its cause.
 */
@Beta
public final class WrappedStateException extends IllegalStateException {

	/**
	 * A fixed id keeps the serialized form stable across builds.
	 */
	public static final long serialVersionUID = 1644750035281290266L;

	public WrappedStateException(Throwable cause) {
		super(cause);
	}
}

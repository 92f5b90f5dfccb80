/*
 * Callback given a dEa<T> emitter when subscribed to; it may throw any checked Exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface SourceFunction<T> {
    void subscribe(@NonNull dEa<T> emitter) throws Exception;
}

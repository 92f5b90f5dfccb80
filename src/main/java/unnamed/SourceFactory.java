package unnamed;

import io.reactivex.Flowable;

/**
 * Produces the Flowable source of T values when asked.
 */
public interface SourceFactory<T> {
    Flowable<T> createSource();
}

/*
 * Base for Flowable operators over one upstream Flowable: the constructor rejects a null source
 * and stores it, and source() returns that same instance.
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class AbstractSourceObservable<T, R> extends Flowable<R> implements SourceProvider2<T> {
    public final Flowable<T> source;

    public AbstractSourceObservable(Flowable<T> flowableBase) {
        ObjectChecks.requireNonNull(flowableBase, "source is null");
        this.source = flowableBase;
    }

    @Override
    public final DataPublisher<T> source() {
        return this.source;
    }
}

package unnamed;

public abstract class AbstractSourceObservable<T, R> extends FlowableBase<R> implements SourceProvider2<T> {
    public final FlowableBase<T> source;

    public AbstractSourceObservable(FlowableBase<T> flowableBase) {
        ObjectChecks.requireNonNull(flowableBase, "source is null");
        this.source = flowableBase;
    }

    @Override
    public final DataPublisher<T> source() {
        return this.source;
    }
}

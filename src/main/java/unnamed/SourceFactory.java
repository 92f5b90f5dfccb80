package unnamed;

/**
 * Produces the FlowableBase source of T values when asked.
 */
public interface SourceFactory<T> {
    FlowableBase<T> createSource();
}

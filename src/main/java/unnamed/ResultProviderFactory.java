/*
 * Pool factory that builds a new DecodeJob on each call from the DecodeJobFactory's disk cache
 * provider and pool.
 */
package unnamed;

public class ResultProviderFactory implements EventBus4.Factory<DecodeJob<?>> {
    public final Engine.DecodeJobFactory source;

    public ResultProviderFactory(Engine.DecodeJobFactory source) {
        this.source = source;
    }

    @Override
    public DecodeJob<?> create() {
        return new DecodeJob<>(source.diskCacheProvider, source.pool);
    }
}

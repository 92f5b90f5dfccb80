/*
 * Chooses the resource source for each request. Qualifying requests get one CacheResourceSource,
 * which is built from the stored config on the first such call and reused afterward. All other
 * requests get EmptyResourceSource.get().
 */
package unnamed;

public class ResourceSourceProvider<R> implements ResourceSourceFactory<R> {
    public final CacheResourceSource.CacheSourceConfig factory;
    public CacheResourceSource<R> cache;

    public ResourceSourceProvider(CacheResourceSource.CacheSourceConfig factory) {
        this.factory = factory;
    }

    @Override
    public TargetCallback<R> getResourceSource(Fv dataSource, boolean isFromAlternateCacheKey) {
        // Results served from the memory cache get the empty source.
        if (dataSource != Fv.MEMORY_CACHE && isFromAlternateCacheKey) {
            // Only a data source other than MEMORY_CACHE, together with isFromAlternateCacheKey
            // set to true, reaches here. Every such call receives this same instance.
            if (cache == null) {
                cache = new CacheResourceSource<>(factory);
            }
            return cache;
        }
        return EmptyResourceSource.get();
    }
}

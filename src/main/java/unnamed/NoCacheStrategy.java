package unnamed;

public class NoCacheStrategy extends Dw {

    /**
     * This single-argument a answers false for every data source. The no-argument a and b always
     * return false and true.
     */
    @Override
    public boolean a(Fv dataSource) {
        return false;
    }

    /**
     * Caches resources unless they came from the resource disk cache or the memory cache.
     */
    @Override
    public boolean a(
            boolean isFromAlternateCacheKey, Fv dataSource, Hv encodeStrategy) {
        return dataSource != Fv.RESOURCE_DISK_CACHE
                && dataSource != Fv.MEMORY_CACHE;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return true;
    }
}

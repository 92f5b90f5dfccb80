/*
 * Visitor the cache manager runs to release item drawing caches one by one. An item without a
 * cache ends the walk. Under a timeout of -1, an unreferenced cache whose share of the maximum
 * cache size is below the threshold is kept. Every other cached item is released and removed from
 * the walked collection, after a 30 ms wait on the drawing lock while the manager is not stopped.
 */
package unnamed;

/**
 * Hands cached items to the cache manager, pausing briefly before each one.
 */
public class ItemAcceptTask extends ItemContainer.SimpleVisitor<ItemBase> {
    public final CachingDrawTask.CacheManager owner;

    public ItemAcceptTask(CachingDrawTask.CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public int accept(ItemBase message) {
        if (message.hasDrawingCache()) {
            DrawingCache state = message.cache;
            // Example: threshold 0.5 and a maximum cache size of 1000 keep an unreferenced cache
            // of size 400 (0.4) but release one of size 600.
            if (owner.outer.config.cachingPolicy.timeoutMs == -1 && state != null && !state.hasReferences() && state.size() / (float) CachingDrawTask.getMaxCacheSize(owner.outer) < owner.outer.config.cachingPolicy.threshold) {
                // keep the item and go on
                return 0;
            }

            if (!CachingDrawTask.CacheManager.isStopped(owner)) {
                Object object;
                // wait() requires holding the lock's monitor, hence the synchronized block;
                // waiting also frees the lock for others for up to 30 ms.
                synchronized ((object = CachingDrawTask.getDrawingLock(owner.outer))) {
                    try {
                        CachingDrawTask.getDrawingLock(owner.outer).wait(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // stop visiting
                        return 1;
                    }
                }
            }

            // The false argument and null are passed as they stand; the release happens whether or
            // not the wait ran.
            owner.releaseItem(false, message, null);
            // remove the item and go on
            return 2;
        }
        // The first item without a drawing cache ends the visit.
        return 1;
    }
}

/*
 * Per-item check for a cache manager's pass over its items. It returns 1 when the manager has
 * ended, or when real size plus weight stays within max size; otherwise the item itself decides.
 */
package unnamed;

public class CapacityChecker extends ItemCollection.DefaultConsumer<ItemBase> {
    public final CacheDrawTask.CacheManager owner;
    public final boolean tryHead;
    public final int weight;

    public CapacityChecker(CacheDrawTask.CacheManager owner, int weight, boolean tryHead) {
        this.owner = owner;
        this.weight = weight;
        this.tryHead = tryHead;
    }

    @Override
    public int check(ItemBase itemBase) {
        if (CacheDrawTask.CacheManager.isEnded(this.owner)) {
            return 1;
        }
        if (CacheDrawTask.CacheManager.getRealSize(this.owner) + this.weight > CacheDrawTask.CacheManager.getMaxSize(this.owner)) {
            if (itemBase.isTimeOut() || itemBase.isFiltered()) {
                // When over capacity, for example real size 90 plus weight 20 against a max of
                // 100, timed-out or filtered items are removed via entryRemoved and get 2. Other
                // items get 1 if tryHead is set, else 0.
                this.owner.entryRemoved(false, itemBase, null);
                return 2;
            } else if (this.tryHead) {
                return 1;
            } else {
                return 0;
            }
        }
        return 1;
    }
}

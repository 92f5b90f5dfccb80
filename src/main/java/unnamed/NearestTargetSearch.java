/*
 * Walks items one at a time looking for one whose drawing cache can serve target, storing it in
 * match for result(), which stays null if nothing qualifies. accept returns 1 when the search ends
 * and 0 to move on. An exact match needs equal size, colors, text and tag; in non-strict mode an
 * expired item whose unreferenced cache is slightly larger also qualifies.
 */
package unnamed;

public class NearestTargetSearch extends ItemCollection.Consumer<ItemBase, ItemBase> {
    public NearestTargetSearch(CacheDrawTask.CacheManager manager, int maxCount, ItemBase target, boolean strict, int tolerance) {
        this.visitCount = 0;
        this.listener = manager;
        this.maxCount = maxCount;
        this.target = target;
        this.strict = strict;
        this.tolerance = tolerance;
    }

    @Override
    public int accept(ItemBase itemBase) {
        int count = this.visitCount;
        this.visitCount = count + 1;
        // visitCount is incremented before the check, so maxCount 3 examines three items and ends
        // on the fourth.
        if (count >= this.maxCount) {
            return 1;
        }
        DrawingCache cache = itemBase.getDrawingCache();
        // Items with no cache, or with a cache whose get() is null, are skipped.
        if (cache == null || cache.get() == null) {
            return 0;
        }
        float width = itemBase.paintWidth;
        ItemBase reference = this.target;
        if (width == reference.paintWidth && itemBase.paintHeight == reference.paintHeight && itemBase.underlineColor == reference.underlineColor && itemBase.borderColor == reference.borderColor && itemBase.textColor == reference.textColor && itemBase.text.equals(reference.text) && itemBase.tag == this.target.tag) {
            this.match = itemBase;
            return 1;
        }
        if (this.strict) {
            return 0;
        }
        // In non-strict mode, an unexpired item that is not an exact match ends the search without
        // setting match.
        if (!itemBase.isExpired()) {
            return 1;
        }
        // A cache that still has references is passed over in the size-tolerance check.
        if (cache.hasReferences()) {
            return 0;
        }
        // Accept a cache that is at most `tolerance` larger than the target in each dimension.
        float widthDiff = cache.width() - this.target.paintWidth;
        float heightDiff = cache.height() - this.target.paintHeight;
        // Example: target 100x40 with tolerance 10 accepts a 108x40 cache (diffs 8 and 0) but
        // rejects a 95-wide one (diff -5).
        if (widthDiff >= 0.0f && widthDiff <= this.tolerance && heightDiff >= 0.0f && heightDiff <= this.tolerance) {
            this.match = itemBase;
            return 1;
        }
        return 0;
    }

    @Override
    public ItemBase result() {
        return this.match;
    }

    public final CacheDrawTask.CacheManager listener;
    public final int maxCount;
    public ItemBase match;
    public final ItemBase target;
    public final boolean strict;
    public final int tolerance;
    public int visitCount;
}

/*
 * An immutable cache record: the key, timestamp and value are each set once in the constructor and
 * returned unchanged by the matching getter.
 */
package unnamed;

public final class CachedEntry extends CacheEntry {
    public final CacheKey key;
    /**
     * The unit and clock of this value are up to whoever builds the entry.
     */
    public final long timestamp;
    public final EntryValue value;

    public CachedEntry(CacheKey key, long timestamp, EntryValue value) {
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public CacheKey getKey() {
        return this.key;
    }

    @Override
    public EntryValue getValue() {
        return this.value;
    }
}

/*
 * A size-bounded cache that evicts the least recently accessed entries. The LinkedHashMap is in
 * access order, so get and put move an entry to the end, and trimming removes entries from the
 * front. Sizes come from getSize, which counts each entry as 1, so by default maxSize is an entry
 * count. currentSize holds the summed sizes of stored non-null values.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    public final Map<T,Y> map = new LinkedHashMap<T,Y>(100, 0.75F, true);
    public final long initialMaxSize;
    public long maxSize;
    public long currentSize;

    public LruCache2(long mMaxSize) {
        this.initialMaxSize = mMaxSize;
        this.maxSize = mMaxSize;
    }

    private void trimToMaxSize() {
        trimToSize(maxSize);
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0.0F) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        } else {
            // The limit scales from the constructor value, not the current one. For example, an
            // initial 100 with multiplier 0.5 gives 50, and the cache is trimmed at once.
            maxSize = Math.round((float)initialMaxSize * multiplier);
            trimToMaxSize();
        }
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    public synchronized long getCurrentSize() {
        return this.currentSize;
    }

    public synchronized int getCount() {
        return this.map.size();
    }
    @Nullable
    public synchronized Y get(@NonNull T key) {
        return this.map.get(key);
    }
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y value = this.map.remove(key);
        if (value != null) {
            this.currentSize -= (long)this.getSize(value);
        }
        return value;
    }
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        long itemSize = (long)this.getSize(item);
        // An item at least as large as the whole limit is never stored. It is passed to
        // onItemEvicted, null is returned, and any existing entry for the key stays in place.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        } else {
            if (item != null) {
                currentSize += itemSize;
            }
            Y put = map.put(key, item);
            if (put != null) {
                currentSize -= (long)getSize(put);
                // Replacing a key's value with an equal value skips the eviction callback.
                if (!put.equals(item)) {
                    onItemEvicted(key, put);
                }
            }
            trimToMaxSize();
            return put;
        }
    }
    public synchronized boolean contains(@NonNull T key) {
        return this.map.containsKey(key);
    }

    public void clear() {
        trimToSize(0L);
    }
    public void trimToSize(long size) {
        synchronized(this) {
            // 按访问顺序从最久未使用的条目开始淘汰
            while (this.currentSize > size) {
                // With maxSize 2: put A, put B, get A, put C. The size 3 exceeds 2, so B, now
                // first in access order, is removed.
                Iterator<Map.Entry<T,Y>> iterator = this.map.entrySet().iterator();
                Map.Entry<T,Y> last = iterator.next();
                Y toEvict = last.getValue();
                this.currentSize -= (long)this.getSize(toEvict);
                T key = last.getKey();
                iterator.remove();
                this.onItemEvicted(key, toEvict);
            }
        }
    }
    public int getSize(@Nullable Y item) {
        return 1;
    }
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }
}

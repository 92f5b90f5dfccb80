/*
 * LRU cache over PooledKeyCache keys whose eviction hook releases the evicted key; the size limit
 * is passed through to LruCache2.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ObjectConsumer extends LruCache2 {
    public final PooledKeyCache host;

    public ObjectConsumer(PooledKeyCache cache, long j) {
        super(j);
        this.host = cache;
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object obj) {
        consume((PooledKeyCache.Key) key, obj);
    }

    public void consume(@NonNull PooledKeyCache.Key key, @Nullable Object obj) {
        // Only the key is released; the evicted value is not touched.
        key.release();
    }
}

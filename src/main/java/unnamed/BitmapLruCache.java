/*
 * Keeps bitmaps in an LRU cache keyed by string, measuring each entry in bytes so that maxSize
 * acts as a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
    public final ImageMemoryCache owner;

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Counts bytes per row times rows; for example, a 100x50 ARGB_8888 bitmap has 400 row
        // bytes, which gives 20,000.
        return value.getRowBytes() * value.getHeight();
    }

    public BitmapLruCache(ImageMemoryCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }
}

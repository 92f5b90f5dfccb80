/*
 * Wraps a non-null bitmap, paired with a pool, as a resource handle. get hands the bitmap out and
 * getSize reports its byte count through HashUtils. initialize prepares it for drawing, and
 * recycle puts it back into the pool it came with.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class BitmapResource implements ResourceHandle<Bitmap>, PreparableResource {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        ArgumentChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        ArgumentChecks.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // A null bitmap yields null instead of reaching the constructor's null checks, so callers
        // with an optional decode result need no check of their own.
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return HashUtils.getBitmapSize(bitmap);
    }

    @Override
    public void initialize() {
        bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        // Gives the bitmap back to the pool rather than releasing it here.
        bitmapPool.put(bitmap);
    }
}

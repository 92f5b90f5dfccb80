/*
 * Ends a load in two steps, first removing the (cacheKey, index) entry from RequestRegistry and
 * then reporting to the progress callback. A failure passes the exception and model on. Success is
 * reported as done at 100 with both byte counts 0. Both handlers return false.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public class ImageLoadListener implements LoadListener<Drawable> {
    public final ProgressImageLoader owner;
    public final ProgressCallback callback;
    public final String cacheKey;
    public final int index;

    @Override
    public boolean onLoadFailed(@Nullable LoadException e, Object model, Target2<Drawable> target, boolean isFirstResource) {
        // The registry entry is removed before the callback runs, in both branches.
        RequestRegistry.removeEntry(this.cacheKey, this.index);
        callback.onFailed(e, model);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        RequestRegistry.removeEntry(this.cacheKey, this.index);
        callback.onProgress(this.cacheKey, true, 100, 0L, 0L);
        return false;
    }

    public ImageLoadListener(ProgressImageLoader owner, ProgressCallback callback, String cacheKey, int index) {
        this.owner = owner;
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.index = index;
    }
}

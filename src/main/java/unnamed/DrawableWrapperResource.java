/*
 * Wraps a Drawable as a resource handle whose size is estimated from its intrinsic dimensions and
 * whose recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class DrawableWrapperResource extends BaseDrawableResource<Drawable> {
    @Nullable
    public static ResourceHandle<Drawable> wrap(@Nullable Drawable drawable) {
        if (drawable != null) {
            return new DrawableWrapperResource(drawable);
        }
        return null;
    }

    public DrawableWrapperResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts four per pixel and never goes below 1. Without an intrinsic size both dimensions
        // are -1, so the result is (-1)(-1)×4 = 4. A 0 or a single -1 gives 0 or a negative value,
        // which is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}

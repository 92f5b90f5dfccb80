package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Told how an ImageLoader2 load ended: the loaded drawable, or the failure and the error drawable
 * shown in its place.
 */
public interface ImageCallback {
    void success(Drawable drawable);

    void failed(Exception e, Drawable drawable);
}

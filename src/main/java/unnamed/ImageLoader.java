/*
 * Contract for loading an image from a URL into an ImageView, with resource ids for the
 * placeholder and error images. The second method also takes a callback.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.ImageView;

/**
 * 加载图片
 *
 */
public interface ImageLoader {
    void load(@NonNull ImageView view, @NonNull String url, int placeholderResId, int errorResId);

    void loadWithCallback(@NonNull ImageView view, @NonNull String url, int placeholderResId,
                     int errorResId, ImageLoadCallback imageLoadCallback);
}

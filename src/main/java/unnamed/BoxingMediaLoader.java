package unnamed;

import android.support.annotation.NonNull;
import android.widget.ImageView;

/**
 * The picker's picture loader: ImageLoader2 (Glide) draws each picture, with its placeholder and
 * error picture.
 */
public class BoxingMediaLoader implements ImageLoader {

    @Override
    public void load(@NonNull ImageView view, @NonNull String url, int placeholderResId, int errorResId) {
        ImageLoader2.load(view.getContext(), url, view, placeholderResId, errorResId);
    }

    @Override
    public void loadWithCallback(@NonNull ImageView view, @NonNull String url, int placeholderResId, int errorResId, ImageLoadCallback imageLoadCallback) {
        ImageLoader2.load(view.getContext(), url, view, placeholderResId, errorResId);
        imageLoadCallback.onSuccess();
    }
}

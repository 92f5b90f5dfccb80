package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner page's image: path is the page's image address.
 */
public abstract class BannerImageLoaderBase {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

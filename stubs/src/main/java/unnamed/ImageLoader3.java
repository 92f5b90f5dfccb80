/*
 * Stand-in for the image picker SDK's image loader (obfuscated ImageLoader3, not served): how the
 * picker has a picture at an address put into an image view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader3 {
    void loadImage(Context context, String url, ImageView image);
}

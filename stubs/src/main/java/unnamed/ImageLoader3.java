/*
 * Stand-in for the image loader interface of the imagespickers image picker, which no registry
 * serves: the picker hands each image it shows to the app's loader.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader3 {
    void loadImage(Context context, String url, ImageView image);
}

package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a picture from its address into a target, with a placeholder while it loads and an error
 * picture when it fails.
 */
public final class ImageLoadHelper {
    public static void loadImage(Context context, String url, Drawable placeholder, Drawable error, Target<Drawable> target) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(target);
    }
}

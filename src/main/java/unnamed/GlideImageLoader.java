/*
 * Loads an image from a URL into an ImageView with Glide, showing a default drawable while the
 * request is pending.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.work.onlineschool.R;

public class GlideImageLoader implements ImageLoader3 {
    @Override
    public void loadImage(Context context, String url, ImageView image) {
        // The placeholder is set in the options before into is called, because into starts the
        // load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.global_img_default);
        Glide.with(context).load(url)
                .apply(options).into(image);
    }
    public interface BitmapCallback { void onBitmapLoaded(android.graphics.Bitmap bitmap); }
}

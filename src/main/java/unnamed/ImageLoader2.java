package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views through Glide. The placeholder shows while loading and the error
 * drawable when the load fails; a resource id of 0 means none. Callers reach the static methods
 * by the class or by any of the instance names below.
 */
public final class ImageLoader2 {
    public static final ImageLoader2 INSTANCE = new ImageLoader2();
    public static final ImageLoader2 instance = INSTANCE;
    public static final ImageLoader2 glide = INSTANCE;
    public static final ImageLoader2 glideLoader = INSTANCE;
    public static final ImageLoader2 GlideImageLoader = INSTANCE;

    private ImageLoader2() {
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }

    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0, 0);
    }

    public static void load(Context context, String url, ImageView view, int placeholder, int error) {
        Glide.with(context).load(url).apply(options(placeholder, error)).into(view);
    }

    /**
     * The callback hears of the outcome; the view is filled either way.
     */
    public static void load(Context context, String url, ImageView view, int placeholder, int error, ImageCallback callback) {
        Glide.with(context).load(url).apply(options(placeholder, error)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.failed(e, error != 0 ? ContextCompat.getDrawable(context, error) : null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.success(resource);
                return false;
            }
        }).into(view);
    }

    /**
     * The view shows the placeholder and the error drawable; the loaded bitmap goes to the
     * callback, which puts it on screen.
     */
    public static void load(Context context, String url, ImageView view, int placeholder, int error, unnamed.GlideImageLoader.BitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).apply(options(placeholder, error)).into(new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                // Called with null when the load starts or fails; the view then shows a drawable.
                if (resource != null) {
                    callback.onBitmapLoaded(resource);
                }
            }
        });
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void loadUrl(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void commonLoadImg(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void loadHead(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void loadItemImage(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void display(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    /**
     * Loads a drawable resource instead of a URL.
     */
    public static void loadResource(Context context, int resId, ImageView view, int placeholder, int error) {
        Glide.with(context).load(resId).apply(options(placeholder, error)).into(view);
    }
}

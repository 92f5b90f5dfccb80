package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the picture at url as a bitmap for the callback, which puts it on screen. The placeholder
 * goes to the callback while the picture loads, the error drawable when it fails, as far as they
 * hold a bitmap.
 */
public final class ImageLoadHelper {
    public static void loadImage(Context context, String url, Drawable placeholder, Drawable error, final GlideImageLoader.BitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable drawable) {
                show(drawable, callback);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                show(drawable, callback);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }
        });
    }

    private static void show(Drawable drawable, GlideImageLoader.BitmapCallback callback) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof RoundedBitmapDrawable) {
            bitmap = ((RoundedBitmapDrawable) drawable).getBitmap();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            callback.onBitmapLoaded(bitmap);
        }
    }
}

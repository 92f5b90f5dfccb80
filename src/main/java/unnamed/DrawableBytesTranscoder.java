/*
 * Turns a Drawable resource into bytes by choosing a transcoder from the drawable's runtime type.
 * Bitmap drawables have their bitmap rewrapped as a pooled BitmapResource for the bitmap
 * transcoder. GIF drawables go to the GIF transcoder as the same resource. Any other type yields
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new BitmapResource is built around the bitmap with the pool, so the bitmap
            // transcoder receives a Resource<Bitmap> rather than the drawable resource.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            // Other drawable types are not transcoded.
            return null;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> toConvert) {
        // The unchecked cast only changes the generic type; transcode calls it after instanceof
        // has confirmed the drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource<?>) toConvert;
    }

}

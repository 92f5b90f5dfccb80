/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and then blurs it
 * with the given radius. RenderScript is used on API 18 and later, and FastBlurUtil on older
 * versions or when RenderScript throws. equals, hashCode and updateDiskCacheKey all depend on
 * radius and sampling, so each setting is cached separately.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v8.renderscript.RSRuntimeException;

import java.security.MessageDigest;

public class RsBlurTransformation extends BitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            "jp.wasabeef.glide.transformations.SupportRSBlurTransformation." + VERSION;

    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public int radius;
    public int sampling;

    public RsBlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public RsBlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public RsBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output size comes from the source divided by sampling, not from outWidth and
        // outHeight: 401 by 300 with sampling 4 gives 100 by 75. A sampling of 0 throws
        // ArithmeticException here.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the whole source into the smaller bitmap, and the
        // filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // blurs the bitmap in place
                RenderScriptBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException e) {
                // The fallback returns its result, which replaces bitmap, while the RenderScript
                // path changes the bitmap in place.
                bitmap = FastBlurUtil.blur(bitmap, radius, true);
            }
        } else {
            bitmap = FastBlurUtil.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override public boolean equals(Object o) {
        if (o instanceof RsBlurTransformation) {
            RsBlurTransformation other = (RsBlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override public int hashCode() {
        // Radius 25 and sampling 1 add 25010 to the ID hash; only fields that equals compares feed
        // in, so equal objects hash alike.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override public String toString() {
        return "SupportRSBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 25 with sampling 1 appends "25_1" to ID; without the separator it could not be
        // told apart from radius 2 with sampling 51.
        messageDigest.update((ID + radius + "_" + sampling).getBytes(Key.CHARSET));
    }
}

/*
 * Reads the GIF attributes of an ImageView's XML and loads its src and background as
 * AnimatedGifDrawable. parseAttributes builds GifAttributes, whose constructor reads
 * freezesAnimation and loopCount from the styleable. For android:src and android:background it
 * tries to load each referenced raw, drawable or mipmap resource as a GIF, setting it on the view
 * when that works. The loop count is applied afterwards, so it reaches the drawables just set. An
 * id stays in GifAttributes only when the GIF load failed, which leaves 0 to mean nothing further
 * to load.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.R;

public final class GifViewHelper {

    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    public static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    public static GifAttributes parseAttributes(ImageView view, AttributeSet attrs,
             int defStyleAttr, int defStyleRes) {
        // Without attrs, or in edit mode, it returns defaults: no freeze, loop count -1, both ids
        // 0, and nothing loaded.
        if (attrs != null && !view.isInEditMode()) {
            final GifAttributes result = new GifAttributes(view, attrs, defStyleAttr, defStyleRes);

            final int loopCount = result.loopCount;
            // A negative count means unset, the default of -1, so the drawables keep their own
            // loop count.
            if (loopCount >= 0) {
                applyLoopCount(loopCount, view.getDrawable());
                applyLoopCount(loopCount, view.getBackground());
            }
            return result;
        } else {
            return new GifAttributes();
        }
    }

    public static void applyLoopCount(int loopCount, Drawable drawable) {
        // The instanceof test skips null and any drawable that is not a GIF drawable.
        if (drawable instanceof AnimatedGifDrawable) {
            ((AnimatedGifDrawable) drawable).setLoopCount(loopCount);
        }
    }

    /**
     * Returns true only once the resource has decoded as a GIF and been set as src or background.
     * An IOException or NotFoundException returns false and leaves the view as it was.
     */
    public static boolean loadResource(ImageView view, boolean isSrc, @RawRes @DrawableRes int res) {
        final Resources resources = view.getResources();
        if (resources != null) {
            try {
                final AnimatedGifDrawable gifDrawable = new AnimatedGifDrawable(resources, res);
                if (isSrc) {
                    view.setImageDrawable(gifDrawable);
                } else if (Build.VERSION.SDK_INT >= 16) {
                    view.setBackground(gifDrawable);
                } else {
                    //noinspection deprecation
                    view.setBackgroundDrawable(gifDrawable);
                }
                return true;
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Sets only the image drawable, never the background. A null uri or an IOException returns
     * false.
     */
    public static boolean loadUri(ImageView view, Uri uri) {
        if (uri != null) {
            try {
                view.setImageDrawable(new AnimatedGifDrawable(view.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /**
     * Returns the screen density divided by the resource's density. For example, a resource in a
     * 160 dpi folder shown on a 480 dpi screen gives 480/160 = 3.0.
     */
    public static float getDensityScale(@NonNull Resources resources, @DrawableRes @RawRes int id) {
        final TypedValue value = new TypedValue();
        resources.getValue(id, value, true);

        int resourceDensity = value.density;
        // A default-density resource counts as DisplayMetrics.DENSITY_DEFAULT, while DENSITY_NONE
        // becomes 0 so that no scaling happens.
        if (resourceDensity == TypedValue.DENSITY_DEFAULT) {
            resourceDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else if (resourceDensity == TypedValue.DENSITY_NONE) {
            resourceDensity = 0;
        }
        final int targetDensity = resources.getDisplayMetrics().densityDpi;

        // If either density is unknown (0 or below), the scale stays 1.0.
        if (resourceDensity > 0 && targetDensity > 0) {
            return (float) targetDensity / (float) resourceDensity;
        }
        return 1.0f;
    }

    /**
     * The field values, false and -1, are what the no-argument constructor leaves when no XML
     * attributes are read.
     */
    public static class BaseAttributes {
        public boolean freezesAnimation = false;
        public int loopCount = -1;

        public BaseAttributes() {
        }

        public BaseAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            final TypedArray styledAttributes = view.getContext().obtainStyledAttributes(attrs,
                    R.styleable.GifView, defStyleAttr, defStyleRes);

            freezesAnimation = styledAttributes.getBoolean(R.styleable.GifView_freezesAnimation, false);
            loopCount = styledAttributes.getInt(R.styleable.GifView_loopCount, -1);

            // The TypedArray must be recycled once it has been read; the values are already copied
            // into fields.
            styledAttributes.recycle();
        }

    }

    /**
     * Each id is non-zero only when the resource was of an accepted type but failed to load as a
     * GIF.
     */
    public static class GifAttributes extends BaseAttributes {
        @DrawableRes
        @RawRes
        public final int srcResId;
        @DrawableRes
        @RawRes
        public final int backgroundResId;

        public GifAttributes(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(view, attrs, defStyleAttr, defStyleRes);

            srcResId = readResourceId(view, attrs, true);
            backgroundResId = readResourceId(view, attrs, false);
        }

        public GifAttributes() {
            srcResId = 0;
            backgroundResId = 0;
        }

        /**
         * Reads the attribute straight from the android namespace instead of the styleable, so
         * only a literal resource reference counts; a missing one gives 0. As a side effect, a
         * successful load sets the drawable on the view.
         */
        public static int readResourceId(ImageView view, AttributeSet attrs, boolean isSrc) {
            final int res = attrs.getAttributeResourceValue(
                    ANDROID_NAMESPACE,
                    isSrc ? "src" : "background",
                    0);

            // An id of 0 means no resource. Types outside raw, drawable and mipmap also give 0 and
            // are left to the view.
            if (res > 0) {
                final String resourceType = view.getResources().getResourceTypeName(res);
                if (RESOURCE_TYPES.contains(resourceType)) {
                    // keep the id only when it could not be loaded as a GIF
                    final boolean loaded = loadResource(view, isSrc, res);
                    if (loaded) {
                        return 0;
                    } else {
                        return res;
                    }
                }
            }
            return 0;
        }

    }

}

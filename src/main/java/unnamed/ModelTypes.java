/*
 * Declares a family of load overloads, one per model type (string path, Uri, File, resource id,
 * bytes, Bitmap, URL, Drawable, any Object). Each returns the implementing type T so that calls
 * can be chained, and @CheckResult flags callers that drop the returned value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface ModelTypes<T> {

    @CheckResult
    @NonNull T load(@Nullable final String path);

    @CheckResult
    @NonNull T load(@Nullable final Uri path);

    @CheckResult
    @NonNull T load(@Nullable final File file);

    /**
     * The Integer must name a drawable or a raw resource.
     */
    @CheckResult
    @NonNull T load(@Nullable @DrawableRes @RawRes final Integer resourceId);

    @CheckResult
    @NonNull T load(@Nullable final byte[] model);

    @CheckResult
    @NonNull T load(@Nullable final Bitmap bitmap);

    @Deprecated
    @CheckResult
    T load(@Nullable final URL url);

    @CheckResult
    @NonNull T load(@Nullable final Drawable drawable);

    /**
     * Catch-all for model types that have no dedicated overload.
     */
    @CheckResult
    @NonNull T load(@Nullable final Object model);
}

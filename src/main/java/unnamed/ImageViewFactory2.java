/*
 * A Kotlin function, shared through INSTANCE, that creates an image view for a context. Below API
 * 21 it returns an AppCompatImageView, and from API 21 on a plain ImageView, both typed as
 * ImageView.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFactory2 extends Lambda<ImageView> implements Function1<Context, ImageView> {
    public static final ImageViewFactory2 INSTANCE = new ImageViewFactory2();

    public ImageViewFactory2() {
        super(1);
    }

    @Override
    @NotNull
    public final ImageView invoke(@NotNull Context context) {
        // A null context fails this check before any view is made.
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return Build.VERSION.SDK_INT < 21 ? new AppCompatImageView(context) : new ImageView(context);
    }
}

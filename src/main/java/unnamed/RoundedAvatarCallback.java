/*
 * Image-loader callback that shows a loaded bitmap in the held ImageView as a rounded drawable,
 * built with the fragment's resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.work.onlineschool.views.home.HomeFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedAvatarCallback implements GlideImageLoader.BitmapCallback {

    public final ImageView view;
    public final HomeFragment fragment;

    public RoundedAvatarCallback(HomeFragment fragment, ImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(@NotNull Bitmap bitmap) {
        // A null bitmap throws here, before any drawing work.
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // getResources needs the fragment attached to a host, so a callback arriving after detach
        // fails at this call.
        RoundedBitmapDrawable roundedAvatar = RoundedBitmapDrawableFactory.create(fragment.getResources(), bitmap);
        Intrinsics.checkExpressionValueIsNotNull(roundedAvatar, "RoundedBitmapDrawableFac\u2026create(resources, bitmap)");
        // The radius is in pixels, so the rounding looks smaller on denser screens.
        roundedAvatar.setCornerRadius(20.0f);
        view.setImageDrawable(roundedAvatar);
    }

}

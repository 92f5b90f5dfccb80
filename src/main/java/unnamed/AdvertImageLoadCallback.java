package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.work.onlineschool.views.home.HomeFragment;

/**
 * Puts the advert picture, or the placeholder while it loads and when it fails, into the pop-up's
 * image, as long as the fragment is still added.
 */
public final class AdvertImageLoadCallback extends SimpleTarget<Drawable> {
    public final HomeFragment fragment;
    public final ImageView imageView;

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        show(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        show(resource);
    }

    private void show(Drawable drawable) {
        if (this.fragment.isAdded() && drawable != null) {
            this.imageView.setImageDrawable(drawable);
        }
    }

    public AdvertImageLoadCallback(HomeFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }
}

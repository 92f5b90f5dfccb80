/*
 * Takes the result of loading one institution photo and puts it in the ImageView it was made for.
 * Success and failure both set the drawable they are given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.work.onlineschool.views.organization.OrganizationProfilesInfoActivity;

/**
 * Shows an institution photo once loaded, or the error picture when it cannot be.
 */
public final class ProfileImageCallback implements ImageCallback {
    public final OrganizationProfilesInfoActivity activity;
    public final ImageView imageView;

    public ProfileImageCallback(OrganizationProfilesInfoActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void success(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void failed(Exception e, Drawable drawable) {
        // The exception is neither shown nor logged; the view only gets the drawable passed in.
        imageView.setImageDrawable(drawable);
    }
}

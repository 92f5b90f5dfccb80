package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;

/**
 * The video page's phone row opens the dialer with the institution's number.
 */
public final class OrganizationInfoClickListener implements View.OnClickListener {
    public final OrganizationVideoInfoActivity activity;

    public OrganizationInfoClickListener(OrganizationVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getPhone()));
        activity.startActivity(intent);
    }
}

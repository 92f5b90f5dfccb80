/*
 * Click listener that finishes the held OrganizationClassDetailActivity on any click; the clicked
 * view is ignored, so it can be attached to any close control.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseClickListener(OrganizationClassDetailActivity organizationClassDetailActivity) {
        this.activity = organizationClassDetailActivity;
    }
}

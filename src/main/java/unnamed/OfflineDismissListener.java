package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * The course-offline dialog: however it is dismissed, the detail screen closes.
 */
public final class OfflineDismissListener implements DialogInterface.OnDismissListener {
    public final OrganizationClassDetailActivity activity;

    public OfflineDismissListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}

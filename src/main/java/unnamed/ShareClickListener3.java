package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * The share button of the class detail header: opens the share sheet for the loaded course.
 */
public final class ShareClickListener3 implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    public ShareClickListener3(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.initProgressDialog();
    }
}

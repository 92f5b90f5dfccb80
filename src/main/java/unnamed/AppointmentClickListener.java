package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * The appointment button: opens the booking dialog (which checks login and a full course first).
 */
public final class AppointmentClickListener implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    public AppointmentClickListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.initEmptyViews();
    }
}

package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;

/**
 * The video page's booking button opens the booking dialog (which asks for a login first).
 */
public final class VideoAppointmentClickListener implements View.OnClickListener {
    public final OrganizationVideoInfoActivity activity;

    public VideoAppointmentClickListener(OrganizationVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showAppointmentDialog();
    }
}

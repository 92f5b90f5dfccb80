package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * Offline clicks show a toast and never navigate.
 */
public final class NetworkCheckClickListener implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public NetworkCheckClickListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Connectivity is checked on every click, right before navigating.
        if (!NetworkUtil.INSTANCE.isConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.net_error_tip), Toast.LENGTH_SHORT).show();
        } else {
            // Navigates to the organization screen.
            Navigator.INSTANCE.navigate(activity, OrganizationRoute.INSTANCE);
        }
    }
}

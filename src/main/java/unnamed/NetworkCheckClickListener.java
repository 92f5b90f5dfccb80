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
        // Connectivity is checked on every click.
        if (!NetworkUtil.INSTANCE.isConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.net_error_tip), Toast.LENGTH_SHORT).show();
        }
        // Online, the icon would open the map of nearby institutions, a screen this build lacks.
    }
}

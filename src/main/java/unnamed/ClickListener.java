package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * The category page's back arrow: closes the page.
 */
public final class ClickListener implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public ClickListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

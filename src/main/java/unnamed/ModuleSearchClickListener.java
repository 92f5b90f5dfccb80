package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import com.work.onlineschool.views.organization.OrganizationSearchActivity;

/**
 * The category page's search box opens the institution search.
 */
public final class ModuleSearchClickListener implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public ModuleSearchClickListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OrganizationSearchActivity.start(activity);
    }
}

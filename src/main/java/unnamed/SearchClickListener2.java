/*
 * Handles clicks by opening OrganizationSearchActivity from the given OrganizationModuleActivity.
 * The clicked view is ignored, so the same listener fits any view.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import com.work.onlineschool.views.organization.OrganizationSearchActivity;

public final class SearchClickListener2 implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public SearchClickListener2(OrganizationModuleActivity organizationModuleActivity) {
        this.activity = organizationModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        OrganizationSearchActivity.start(this.activity);
    }
}

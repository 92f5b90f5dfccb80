/*
 * Click listener that passes the clicked view to OrganizationModuleActivity.onTypeClicked for the
 * held activity. A null check runs first and throws rather than passing a null view.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleClickListener implements View.OnClickListener {
    public final OrganizationModuleActivity activity;

    public ModuleClickListener(OrganizationModuleActivity organizationModuleActivity) {
        this.activity = organizationModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        OrganizationModuleActivity organizationModuleActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        OrganizationModuleActivity.onTypeClicked(organizationModuleActivity, view);
    }
}

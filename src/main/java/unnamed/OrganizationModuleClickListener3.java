/*
 * Click listener that forwards each click, with the stored activity and the clicked view, to
 * OrganizationModuleActivity.handleModuleClick.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationModuleClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OrganizationModuleActivity organizationModuleActivity = this.activity;
        // Throws if the view is null, so handleModuleClick receives a non-null view.
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        OrganizationModuleActivity.handleModuleClick(organizationModuleActivity, view);
    }

    public OrganizationModuleClickListener3(OrganizationModuleActivity organizationModuleActivity) {
        this.activity = organizationModuleActivity;
    }


    public final OrganizationModuleActivity activity;
}

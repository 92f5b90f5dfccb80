/*
 * Click handler that passes the clicked view to OrganizationModuleActivity.onAreaClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationModuleClickListener2 implements View.OnClickListener {
  public final OrganizationModuleActivity activity;

  @Override
  public final void onClick(View it) {
    // A null view throws here, so onAreaClicked always receives a non-null view.
    Intrinsics.checkExpressionValueIsNotNull(it, "view");
    OrganizationModuleActivity.onAreaClicked(activity, it);
  }

  public OrganizationModuleClickListener2(OrganizationModuleActivity activity) {
    super();
    this.activity = activity;
  }
}

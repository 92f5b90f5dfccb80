/*
 * Click listener that finishes the held OrganizationModuleActivity on any click of the view it is
 * set on.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

public final class OrganizationModuleClickListener implements View.OnClickListener {
  public final OrganizationModuleActivity activity;

  public OrganizationModuleClickListener(OrganizationModuleActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    this.activity.finish();
  }
}

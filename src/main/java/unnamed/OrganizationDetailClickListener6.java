/*
 * Debounced click listener, so repeated fast clicks are dropped. Each accepted click is forwarded
 * with its view to the activity's onViewClicked, and the stored binding is not read here.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationDetailClickListener6 extends DebouncingOnClickListener {
  public final OrganizationDetailActivity_ViewBinding binding;
  public final OrganizationDetailActivity activity;

  public OrganizationDetailClickListener6(OrganizationDetailActivity_ViewBinding viewBinding, OrganizationDetailActivity activity) {
    this.binding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

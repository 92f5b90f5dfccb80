/*
 * Relies on ButterKnife's DebouncingOnClickListener base. A repeated click inside the debounce
 * window is ignored before doClick is reached, so the activity handler sees at most one of a rapid
 * series. Both the binding and the activity are captured when the listener is built.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes doClick from the DebouncingOnClickListener base to OrganizationDetailActivity.onViewClicked,
 * passing the clicked view through unchanged.
 */
public class OrganizationDetailClickListener2 extends DebouncingOnClickListener {
	public final OrganizationDetailActivity_ViewBinding binding;
	public final OrganizationDetailActivity activity;

	public OrganizationDetailClickListener2(OrganizationDetailActivity_ViewBinding binding, OrganizationDetailActivity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onViewClicked(v);
	}
}

/*
 * Click listener for the organization detail screen. DebouncingOnClickListener filters rapid
 * repeat clicks before doClick, which hands the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationDetailClickListener extends DebouncingOnClickListener {
    public final OrganizationDetailActivity activity;
    public final OrganizationDetailActivity_ViewBinding binding;

    public OrganizationDetailClickListener(OrganizationDetailActivity_ViewBinding organizationDetailActivity_ViewBinding, OrganizationDetailActivity organizationDetailActivity) {
        this.binding = organizationDetailActivity_ViewBinding;
        this.activity = organizationDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that the debouncing base class lets through.
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced ButterKnife click handler that forwards the clicked view to
 * OrganizationDetailActivity.onViewClicked, which decides what the click does.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationDetailClickListener4 extends DebouncingOnClickListener {
    public final OrganizationDetailActivity_ViewBinding binding;
    public final OrganizationDetailActivity activity;

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not suppress, so a burst of
     * rapid taps does not all reach the activity.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

    public OrganizationDetailClickListener4(OrganizationDetailActivity_ViewBinding organizationDetailActivity_ViewBinding, OrganizationDetailActivity organizationDetailActivity) {
        this.binding = organizationDetailActivity_ViewBinding;
        this.activity = organizationDetailActivity;
    }
}

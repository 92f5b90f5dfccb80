/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * OrganizationDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationDetailClickAction extends DebouncingOnClickListener {
    public final OrganizationDetailActivity_ViewBinding binding;
    public final OrganizationDetailActivity activity;

    public OrganizationDetailClickAction(OrganizationDetailActivity_ViewBinding binding, OrganizationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so taps that
        // land while it is disabled never reach the activity. The binding field is stored but not
        // read here.
        activity.onViewClicked(view);
    }
}

/*
 * Click listener for the organization detail screen that forwards each accepted click, with its
 * view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationDetailClickListener5 extends DebouncingOnClickListener {
    public final OrganizationDetailActivity_ViewBinding binding;
    public final OrganizationDetailActivity activity;

    public OrganizationDetailClickListener5(OrganizationDetailActivity_ViewBinding binding, OrganizationDetailActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    /**
     * The debouncing base class calls this only for clicks it lets through, so rapid repeats reach
     * the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

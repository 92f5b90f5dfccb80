package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * doClick is the DebouncingOnClickListener hook; every click it passes on is forwarded to
 * onViewClicked with the clicked view.
 */
public class OrganizationClickListener extends DebouncingOnClickListener {
    public final OrganizationDetailActivity activity;
    public final OrganizationDetailActivity_ViewBinding binding;

    public OrganizationClickListener(OrganizationDetailActivity_ViewBinding binding2, OrganizationDetailActivity activity2) {
        this.binding = binding2;
        this.activity = activity2;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

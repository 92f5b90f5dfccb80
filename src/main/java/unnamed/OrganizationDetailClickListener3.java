/*
 * ButterKnife click handler that sends each accepted click, with its view, to
 * OrganizationDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat clicks, so only the accepted ones reach doClick.
 */
public class OrganizationDetailClickListener3 extends DebouncingOnClickListener{
    public final OrganizationDetailActivity_ViewBinding binding;
    public final OrganizationDetailActivity activity;

public OrganizationDetailClickListener3(OrganizationDetailActivity_ViewBinding binding, OrganizationDetailActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
        }

@Override
public void doClick(View p0){
        // The clicked view is passed on so the activity can tell which bound view fired.
        activity.onViewClicked(p0);
        }
        }

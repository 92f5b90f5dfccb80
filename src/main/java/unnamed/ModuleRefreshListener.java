package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * Pull to refresh: the filters are fetched again and the institutions reload from page 0.
 */
public final class ModuleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrganizationModuleActivity activity;

    public ModuleRefreshListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.setPageNumber(0);
        activity.onRefresh();
        activity.reloadPage();
    }
}

package unnamed;

import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Load more: pageNumber already points past the last page shown, so it is asked for as it is.
 */
public final class ModuleLoadMoreListener implements XXXRecyclerView.c {
    public final OrganizationModuleActivity activity;

    public ModuleLoadMoreListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.reloadPage();
    }
}

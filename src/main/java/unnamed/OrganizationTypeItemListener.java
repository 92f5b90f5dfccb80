/*
 * Handles recycler item events for an organization-type list. Selecting an InstitutionBean opens
 * OrganizationModuleActivity; click, long-click and child-click events do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;
import com.work.onlineschool.views.organization.OrganizationTypeFragment;

public class OrganizationTypeItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationTypeFragment fragment;

    public OrganizationTypeItemListener(OrganizationTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int classify, Object item, int eventSeed, View view) {
    }

    @Override
    public void onItemLongClick(int classify, Object item, int eventSeed) {
    }

    @Override
    public void onItemSelected(int classify, Object item) {
        // Items of any other type are skipped, so selecting them has no effect.
        if (item instanceof InstitutionBean) {
            InstitutionBean institution = (InstitutionBean) item;
            // Passes the institution's name, id, code level and parent id to the launcher, using
            // the fragment's context to start it.
            OrganizationModuleActivity.Launcher.start(fragment.getContext(), institution.institutionName, institution.institutionId, institution.codeLevel, institution.parentId);
        }
    }

    @Override
    public void onItemChildClick(int classify, Object item) {

    }
}

/*
 * Click handler for the organization list that opens an institution's detail screen; only
 * onItemSelected acts, and the long-click, item-click and child-click callbacks have empty bodies.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

import org.jetbrains.annotations.Nullable;

public final class OrganizationModuleItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationModuleActivity activity;

    public OrganizationModuleItemListener(OrganizationModuleActivity organizationModuleActivity) {
        this.activity = organizationModuleActivity;
    }

    @Override
    public void onItemSelected(int position, @Nullable Object data) {
        // instanceof is false for null and for any other type, so only an InstitutionBean opens
        // the detail screen, passing its institutionId and institutionName; position is unused.
        if (data instanceof InstitutionBean) {
            OrganizationModuleActivity organizationModuleActivity = this.activity;
            InstitutionBean institutionBean = (InstitutionBean) data;
            // The list activity itself is the context that starts the detail screen.
            OrganizationDetailActivity.start(organizationModuleActivity, institutionBean.institutionId, institutionBean.institutionName);
        }
    }

    @Override
    public void onItemLongClick(int i, @Nullable Object obj, int type) {
    }

    @Override
    public void onItemClick(int i, @Nullable Object obj, int type, @Nullable View view) {
    }

    @Override
    public void onItemChildClick(int i, @Nullable Object obj) {
    }
}

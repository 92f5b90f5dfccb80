/*
 * Implements BaseRecyclerAdapter's item callbacks for the search screen's full result list. Only
 * onItemSelected acts, opening OrganizationDetailActivity with the institution's id and name; the
 * other three callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationSearchActivity;

/**
 * A row of the full search result list opens that institution.
 */
public final class AllResultItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationSearchActivity activity;

    public AllResultItemListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        // Rows whose data is not an InstitutionBean, null included, are ignored, so tapping them
        // opens nothing.
        if (data instanceof InstitutionBean) {
            InstitutionBean bean = (InstitutionBean) data;
            OrganizationDetailActivity.start(activity, bean.institutionId, bean.institutionName);
        }
    }

    /**
     * A plain item click does nothing here; the institution opens only through onItemSelected.
     */
    @Override
    public void onItemClick(int position, Object data, int type, View view) {
    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {
    }

    @Override
    public void onItemChildClick(int position, Object data) {
    }
}

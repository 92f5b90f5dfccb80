/*
 * Item handler for the organization home list. When an InstitutionBean is selected, it opens the
 * organization detail screen with that institution's id and name, using the fragment's context.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationHomeContentFragment;

public class InstitutionClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationHomeContentFragment fragment;

    public InstitutionClickListener(OrganizationHomeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        // A selection whose data is not an InstitutionBean, null included, is ignored.
        if (data instanceof InstitutionBean) {
            InstitutionBean bean = ((InstitutionBean) data);

            OrganizationDetailActivity.start(fragment.getContext(), bean.institutionId, bean.institutionName);
        }
    }

    /**
     * The click, long-click and child-click callbacks are empty, so onItemSelected is the only one
     * that reacts.
     */
    @Override
    public void onItemClick(int position, Object data, int type, View view) {

    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {

    }

    @Override
    public void onItemChildClick(int position, Object childView) {

    }
}

/*
 * Item listener for organization search results. Selecting an item saves its institution name as a
 * search keyword on the activity, then opens that institution's detail page. The click, long-click
 * and child-click callbacks are accepted and do nothing.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.organization.OrganizationSearchActivity;

public class OrganizationSearchItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationSearchActivity activity;

    public OrganizationSearchItemListener(OrganizationSearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Taps on items do nothing here; only onItemSelected acts.
     */
    @Override
    public void onItemClick(int position, Object itemData, int childPosition, View view) {

    }

    @Override public void onItemSelected(int position, Object data) {
      // data must be an InstitutionBean; any other type throws ClassCastException before anything
      // is saved.
      InstitutionBean it = (InstitutionBean) data;
      // The keyword is saved before the detail page is started, using the same name that is passed
      // to it.
      OrganizationSearchActivity.saveKeyword(this.activity, it.institutionName);
      OrganizationDetailActivity.start(this.activity, it.institutionId, it.institutionName);
    }

    @Override
    public void onItemLongClick(int position, Object itemData, int childPosition) {
    }

    @Override
    public void onItemChildClick(int position, Object itemData) {
    }
  }

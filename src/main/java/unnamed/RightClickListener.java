/*
 * Only onItemSelected does work; the other three callbacks are empty. The item's type decides
 * which filter changes: a sub category sets the institution id and the module_type tab, while a
 * sub area sets the screen key, the area key and the module_area tab. Either way the page number
 * goes back to 0 before the reload, and the popup then closes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.ModuleTypeBean;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

/**
 * A sub category or sub area picked in the right list: it becomes the selection shown on its tab,
 * the institutions reload from page 0 and the popup closes.
 */
public final class RightClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final OrganizationModuleActivity activity;

    public RightClickListener(OrganizationModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        // A fresh Selection each time, holding the clicked row's position and, below, its label.
        OrganizationModuleActivity.Selection selection = new OrganizationModuleActivity.Selection();
        selection.setPosition(position);
        if (data instanceof ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) {
            ModuleTypeBean.InstitutionListBean.InstitutionSubListBean item = (ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) data;
            selection.setLabel(item.institutionClyName);
            activity.setInstitutionSubSelection(selection);
            // The numeric class id is stored as a string.
            activity.setInstitutionId(String.valueOf(item.institutionClyId));
            ((TextView) activity.findViewById(R.id.module_type)).setText(item.institutionClyName);
        } else if (data instanceof ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) {
            ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean item = (ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) data;
            selection.setLabel(item.itemName);
            activity.setAreaSubSelection(selection);
            // itemCode becomes the screen key and itemType the area key.
            activity.setScreenKey(item.itemCode);
            activity.setAreaKey(item.itemType);
            ((TextView) activity.findViewById(R.id.module_area)).setText(item.itemName);
        } else {
            // Any other data type returns before the reload, so nothing changes and the popup
            // stays open.
            return;
        }
        // Set before reloadPage is called, so the reload sees page 0.
        activity.setPageNumber(0);
        activity.reloadPage();
        activity.dismissPopup();
    }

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

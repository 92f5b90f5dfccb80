/*
 * Handles item selection in the organization module's filter lists. It resets the page to the
 * first, records the picked institution subtype or area entry on the activity, and shows its name
 * in the matching header text view. It then stores a fresh Selection holding the position and
 * label and reloads the list. Data of any other type only triggers the page reset and reload. The
 * click, long-click and child-click callbacks are left empty, so selection alone drives this
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.ModuleTypeBean;
import com.work.onlineschool.views.organization.OrganizationModuleActivity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationModuleItemListener2 implements BaseRecyclerAdapter.OnItemClickListener {

    public final OrganizationModuleActivity activity;

    @Override
    public void onItemSelected(int position, @Nullable Object data) {
        // 显示第一页内容
        OrganizationModuleActivity.setPageNumber(activity, 0);
        // Institution subtype: its numeric class id is stored as a string institution id, and its
        // name becomes both the header text and the selection label.
        if (data instanceof ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) {
            OrganizationModuleActivity organizationModuleActivity = activity;
            organizationModuleActivity.setInstitutionId(String.valueOf(((ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) data).institutionClyId));
            TextView module_type = (TextView) activity.findCachedView(R.id.module_type);
            Intrinsics.checkExpressionValueIsNotNull(module_type, "module_type");
            module_type.setText(((ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) data).institutionClyName);
            // A new Selection replaces any earlier one, so the previous position and label are
            // discarded; the null checks after reading it back throw if the getter returns null.
            activity.setInstitutionSubSelection(new OrganizationModuleActivity.Selection());
            OrganizationModuleActivity.Selection selection = activity.getInstitutionSubSelection();
            if (selection == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            selection.setPosition(position);
            OrganizationModuleActivity.Selection selection2 = activity.getInstitutionSubSelection();
            if (selection2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            selection2.setLabel(((ModuleTypeBean.InstitutionListBean.InstitutionSubListBean) data).institutionClyName);
        } else if (data instanceof ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) {
            OrganizationModuleActivity organizationModuleActivity = activity;
            // Area entry: itemType becomes the area key and itemCode the screen key; each is
            // checked not-null and throws if missing, before any view is touched.
            String str = ((ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) data).itemType;
            Intrinsics.checkExpressionValueIsNotNull(str, "data.itemType");
            organizationModuleActivity.setAreaKey(str);
            OrganizationModuleActivity organizationModuleActivity2 = activity;
            String str2 = ((ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) data).itemCode;
            Intrinsics.checkExpressionValueIsNotNull(str2, "data.itemCode");
            organizationModuleActivity2.setScreenKey(str2);
            TextView module_area = (TextView) activity.findCachedView(R.id.module_area);
            Intrinsics.checkExpressionValueIsNotNull(module_area, "module_area");
            module_area.setText(((ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) data).itemName);
            activity.setAreaSubSelection(new OrganizationModuleActivity.Selection());
            OrganizationModuleActivity.Selection selection3 = activity.getAreaSubSelection();
            if (selection3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            selection3.setLabel(((ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean) data).itemName);
            OrganizationModuleActivity.Selection selection4 = activity.getAreaSubSelection();
            if (selection4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            selection4.setPosition(position);
        }
        // Runs on every call whichever branch matched, so the page number reset at the top takes
        // effect on this reload.
        OrganizationModuleActivity.reloadItems(activity);

    }

    /**
     * Empty body: plain clicks do nothing in this listener.
     */
    @Override
    public void onItemClick(int position, @Nullable Object data, int clickType, @Nullable View itemView) {

    }

    @Override
    public void onItemLongClick(int position, @Nullable Object data, int clickType) {

    }

    @Override
    public void onItemChildClick(int position, @Nullable Object data) {

    }

    public OrganizationModuleItemListener2(OrganizationModuleActivity activity) {
        this.activity = activity;
    }
}

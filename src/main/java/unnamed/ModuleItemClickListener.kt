package unnamed

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.ModuleTypeBean
import com.work.onlineschool.views.organization.OrganizationModuleActivity
import com.xxxrecylcerview.XXXRecyclerView

class ModuleItemClickListener(
    private val activity: OrganizationModuleActivity,
    private val recyclerView: XXXRecyclerView
) : BaseRecyclerAdapter.OnItemClickListener {

    override fun onItemChildClick(position: Int, data: Any?) {
    }

    override fun onItemClick(position: Int, data: Any, type: Int, view: View?) {
        // Type 1 only records the clicked label and item; it resets no page and starts no reload.
        if (type == 1) {
            activity.setLastLabel(view as TextView?)
            activity.setSelectedItem(data)
            return
        }
        // The background colour is applied only when the dialog exists.
        if (activity.initProgressDialog() != null) {
            activity.initProgressDialog()!!.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider))
        }
        // Unlike the type 1 path, view must be non-null here or this cast throws.
        activity.setLastLabel(view as TextView)
        activity.selectItemBridge(data)

        // Data of any other type gets only the label and bridge steps above.
        when (data) {
            is ModuleTypeBean.InstitutionListBean -> {
                // Both institution selections start fresh, so no child choice carries over from
                // the previous parent.
                activity.setInstitutionSubSelection(OrganizationModuleActivity.Selection())
                activity.setInstitutionSelection(OrganizationModuleActivity.Selection())
                activity.getInstitutionSelection()!!.position = position
                activity.getInstitutionSelection()!!.label = data.institutionClyName
                activity.findViewById<TextView>(R.id.module_type).text = data.institutionClyName
                // Paging restarts at 0 so the next load begins from the first page.
                activity.setPageNumber(0)
                activity.setInstitutionId(data.institutionClyId.toString())
                data.isSeleceted = true
                // The right-hand list is filled only when this entry has children.
                if (data.institutionSubList != null) {
                    activity.populateRightListBridge(type, recyclerView, data)
                }
                // Reloading right away only when isInstitutionSub is 0; otherwise loading waits
                // for a child pick.
                if (data.isInstitutionSub == 0) {
                    activity.reloadPage()
                }
            }

            is ModuleTypeBean.FilterListBean -> {
                activity.setScreenSelection(OrganizationModuleActivity.Selection())
                activity.getScreenSelection()!!.position = position
                activity.getScreenSelection()!!.label = data.filterName
                activity.setPageNumber(0)
                activity.setTypeKey(data.filterId.toString())
                data.isSeleceted = true
                activity.findViewById<TextView>(R.id.module_screen).text = data.filterName
                activity.reloadPage()
            }

            is ModuleTypeBean.HotSortListBean -> {
                activity.setOrderSelection(OrganizationModuleActivity.Selection())
                activity.getOrderSelection()!!.position = position
                activity.getOrderSelection()!!.label = data.hotSortName
                activity.setPageNumber(0)
                activity.setOrderKey(data.hotSortId.toString())
                data.isSeleceted = true
                activity.findViewById<TextView>(R.id.module_order).text = data.hotSortName
                activity.reloadPage()
            }

            is ModuleTypeBean.SysAreaVoListBean -> {
                activity.setAreaSelection(OrganizationModuleActivity.Selection())
                activity.setAreaSubSelection(OrganizationModuleActivity.Selection())
                // The area selection is filled through this accessor.
                activity.setTransparentStatusBar()!!.position = position
                activity.setTransparentStatusBar()!!.label = data.itemName
                activity.run {
                    setScreenKey(data.itemCode)
                    setAreaKey(data.itemType)
                    setPageNumber(0)
                }
                activity.findViewById<TextView>(R.id.module_area).text = data.itemName
                data.isSeleceted = true
                // Children, when present, populate the right-hand list as for institutions.
                if (data.sysAreaVoSubList != null) {
                    activity.populateRightListBridge(type, recyclerView, data)
                }
                // Only the entry with this exact name reloads here.
                if (data.itemName == "全部") {
                    activity.reloadPage()
                }
            }
        }
    }

    override fun onItemLongClick(position: Int, data: Any?, type: Int) {
    }

    override fun onItemSelected(position: Int, data: Any?) {
    }
}

/*
 * Handles taps in the organization module's filter lists by writing the activity's shared
 * selection state and reloading its page. A type of 1 only records the tapped label and item. Any
 * other type resets the previous label's background, stores the new label, then branches on the
 * item's bean class. Institution, filter, sort and area items each get a fresh Selection, write
 * their key, set the page number to 0 and update the matching header text. Institution and area
 * items may also fill the right-hand list, and they reload only in specific cases.
 */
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
        // The type 1 path skips the colour reset and the per-class branches, and its nullable cast
        // lets view be null.
        if (type == 1) {
            activity.lastLabel = view as TextView?
            activity.selectedItem = data
            return
        }
        // The previously picked row turns back to the unselected colour.
        if (activity.lastLabel != null) {
            activity.lastLabel!!.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider))
        }
        // This cast is non-nullable, so a null view throws here, unlike on the type 1 path.
        activity.lastLabel = view as TextView
        activity.replaceSelectedItem(data)

        when (data) {
            is ModuleTypeBean.InstitutionListBean -> {
                // The top selection and the sub selection are both replaced, so an earlier sub
                // choice does not carry over to a new institution.
                activity.institutionSubSelection = OrganizationModuleActivity.Selection()
                activity.institutionSelection = OrganizationModuleActivity.Selection()
                activity.institutionSelection!!.position = position
                activity.institutionSelection!!.label = data.institutionClyName
                activity.findViewById<TextView>(R.id.module_type).text = data.institutionClyName
                activity.pageNumber = 0
                activity.institutionId = data.institutionClyId.toString()
                data.isSeleceted = true
                if (data.institutionSubList != null) {
                    activity.populateRightList(type, recyclerView, data)
                }
                // Any other value of isInstitutionSub skips the reload here.
                if (data.isInstitutionSub == 0) {
                    activity.reloadPage()
                }
            }

            is ModuleTypeBean.FilterListBean -> {
                activity.screenSelection = OrganizationModuleActivity.Selection()
                activity.screenSelection!!.position = position
                activity.screenSelection!!.label = data.filterName
                activity.pageNumber = 0
                activity.typeKey = data.filterId.toString()
                data.isSeleceted = true
                activity.findViewById<TextView>(R.id.module_screen).text = data.filterName
                activity.reloadPage()
            }

            is ModuleTypeBean.HotSortListBean -> {
                // For example, a HotSortListBean with hotSortId 3 tapped at position 2 leaves
                // orderSelection.position at 2, orderKey at "3" and pageNumber at 0 before the
                // reload.
                activity.orderSelection = OrganizationModuleActivity.Selection()
                activity.orderSelection!!.position = position
                activity.orderSelection!!.label = data.hotSortName
                activity.pageNumber = 0
                activity.orderKey = data.hotSortId.toString()
                data.isSeleceted = true
                activity.findViewById<TextView>(R.id.module_order).text = data.hotSortName
                activity.reloadPage()
            }

            is ModuleTypeBean.SysAreaVoListBean -> {
                activity.areaSelection = OrganizationModuleActivity.Selection()
                activity.areaSubSelection = OrganizationModuleActivity.Selection()
                activity.areaSelection!!.position = position
                activity.areaSelection!!.label = data.itemName
                // Area items write screenKey from the item code and areaKey from the item type,
                // while filter items write typeKey instead.
                activity.run {
                    screenKey = data.itemCode
                    areaKey = data.itemType
                    pageNumber = 0
                }
                activity.findViewById<TextView>(R.id.module_area).text = data.itemName
                data.isSeleceted = true
                if (data.sysAreaVoSubList != null) {
                    activity.populateRightList(type, recyclerView, data)
                }
                // Only an item whose name equals this fixed label reloads here, and other areas do
                // not reload in this branch.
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

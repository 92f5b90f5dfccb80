/*
 * Groups the module-type callbacks: a BaseView listener, an event interface and an item listener.
 * The item-choice callbacks carry position, type, code, hot/select flags and a nullable cover.
 */
package unnamed

import com.work.onlineschool.bean.organization.ModuleTypeBean

class ModuleCallbacks {

    interface ModuleListener : BaseView {
        /**
         * Every member here has an empty default body, so implementers override only what they
         * need.
         */
        fun onModuleType(bean: ModuleTypeBean) {}
        fun onMessage(msg: String) {}
        fun onSuccess(data: Any?) {}
        fun onFailure(e: String?) {}
    }

    interface ModuleEvents {
        fun onModuleTypeChosen(bean: ModuleTypeBean)
        fun onItemChosen(position: Int, itemType: String, itemCode: String, InstitutionClyId: String, hotFlag: String, selectFlag: String, cover: String?)
        fun onRefresh()
        fun onMessage(msg: String)
    }

    interface ItemListener {
        fun onItemSelected(position: Int, itemType: String, itemCode: String, InstitutionClyId: String, hotFlag: String, selectFlag: String, cover: String?) {}
        fun onReload() {}
    }
}

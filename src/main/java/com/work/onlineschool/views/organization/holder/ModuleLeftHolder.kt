/*
 * Binds a left-column category row that can hold any of four ModuleTypeBean list types, showing
 * its name and a background that marks selection. When the bound item is selected, bind reports it
 * to the listener at once with type code 1, so the selected category is pushed to the listener
 * whenever its row is bound. A click handler is attached only when a listener is given. The
 * companion function exposes the same selection check to code that holds a holder.
 */
package com.work.onlineschool.views.organization.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.ModuleTypeBean

import unnamed.ModuleLeftClickListener

class ModuleLeftHolder(parent: ViewGroup) :BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_left_module, parent, false)) {
    var nameView: TextView = itemView.findViewById<TextView>(R.id.module_name)

    override fun bind(info: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(info, listener, position)
        // Starts empty, so an unrecognized item type shows a blank label and counts as not
        // selected.
        var text = ""
        val isSelected = when(info){
            is ModuleTypeBean.InstitutionListBean ->{
                text = (info as ModuleTypeBean.InstitutionListBean).institutionClyName
                info.isSeleceted
            }

            is ModuleTypeBean.FilterListBean ->{
                text = (info as ModuleTypeBean.FilterListBean).filterName
                info.isSeleceted
            }

            is ModuleTypeBean.HotSortListBean ->{
                text = (info as ModuleTypeBean.HotSortListBean).hotSortName
                info.isSeleceted
            }

            is ModuleTypeBean.SysAreaVoListBean ->{
                text = (info as ModuleTypeBean.SysAreaVoListBean).itemName
                info.isSeleceted
            }

            else ->{
                false
            }
        }
        nameView.text = text
        if (isSelected) {
            // This call happens during binding, not on a tap, so each rebind of a selected row
            // fires it again.
            listener?.onItemClick(position, info, 1, nameView)
            nameView.setBackgroundColor(context.resources.getColor(R.color.white))
        } else {
            nameView.setBackgroundColor(context.resources.getColor(R.color.divider))
        }
        if (listener != null) {
            // The position captured at bind time is passed to the click listener.
            itemView.setOnClickListener(ModuleLeftClickListener(this, info, listener,position))
        }

    }

    companion object {
        fun isHolderSelected(holder: ModuleLeftHolder, info: Any?): Boolean {
            return  holder.isSelected(info)
        }
    }

    /**
     * Repeats bind's type dispatch to read only the selection flag; null or any other type gives
     * false.
     */
    private fun isSelected(info: Any?): Boolean {

        return when(info){
            is ModuleTypeBean.InstitutionListBean ->{
                (info as ModuleTypeBean.InstitutionListBean).isSeleceted
            }
            is ModuleTypeBean.FilterListBean ->{
                (info as ModuleTypeBean.FilterListBean).isSeleceted
            }

            is ModuleTypeBean.HotSortListBean ->{
                (info as ModuleTypeBean.HotSortListBean).isSeleceted
            }

            is ModuleTypeBean.SysAreaVoListBean ->{
                (info as ModuleTypeBean.SysAreaVoListBean).isSeleceted
            }

            else ->{
                false
            }
        }
    }
}

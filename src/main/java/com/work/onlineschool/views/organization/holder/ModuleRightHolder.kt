/*
 * Binds a right-column sub-item row for an institution or area sub-entry, showing its name with
 * one of two background colors according to its selection flag. Unlike the left column, this
 * holder reports nothing to a listener and sets no click handler.
 */
package com.work.onlineschool.views.organization.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.ModuleTypeBean

class ModuleRightHolder(parent: ViewGroup) : BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_right_module, parent, false)) {

    var nameView: TextView = itemView.findViewById<TextView>(R.id.module_name)

    override fun bind(info: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(info, listener, position)
        // Any other item type leaves the name blank and does not touch the background, so the row
        // keeps the color from its previous binding.
        var name = ""

        when(info){
            is ModuleTypeBean.InstitutionListBean.InstitutionSubListBean ->{
                val item = (info as ModuleTypeBean.InstitutionListBean.InstitutionSubListBean)
                name = item.institutionClyName
                if (item.isSeleceted) {
                    nameView.setBackgroundColor(Color.parseColor("#CCCCCC"))
                } else {
                    nameView.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }

            is ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean ->{
                val item = (info as ModuleTypeBean.SysAreaVoListBean.SysAreaVoSubListBean)
                name = item.itemName
                if (item.isSeleceted) {
                    nameView.setBackgroundColor(Color.parseColor("#CCCCCC"))
                } else {
                    nameView.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }
            else ->{

            }
        }

        nameView.text = name
    }
}

/*
 * Draws count identical indicator images, using selectedResId at selectedPosition and normalResId
 * everywhere else. selectPosition moves the highlight and rebinds all items so the old one is
 * cleared.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.work.onlineschool.R

import kotlinx.android.synthetic.main.item_school_class_type.view.*

class IndexSelectAdapter(var count:Int,var normalResId:Int,var selectedResId:Int) : RecyclerView.Adapter<TypeHolder>() {

    // Starts at 0, so the first indicator is highlighted. A value outside 0 until count highlights
    // none.
    var selectedPosition:Int = 0

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        if(position==selectedPosition){
            holder.itemView.imgView.setImageResource(selectedResId)
        }else{
            holder.itemView.imgView.setImageResource(normalResId)
        }
    }

    // There is no data list, and count alone sets the size; for example, count 3 draws three
    // indicators.
    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
        return TypeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_school_class_type, parent, false))
    }  

    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}

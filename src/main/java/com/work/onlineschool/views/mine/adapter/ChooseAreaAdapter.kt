/*
 * Shows a tappable list of provinces with one highlighted choice. The adapter owns its list, which
 * updateProvinces and clearProvinces change in place; the companion getter exposes it to outside
 * code. Each row's click goes to an AreaClickListener built with this adapter and the row
 * position. The selected index, -1 for none, is set by setSelectedPosition and read in
 * onBindViewHolder to pick the text color.
 */
package com.work.onlineschool.views.mine.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.InproveInfoBean
import java.util.ArrayList
import unnamed.AreaClickListener

class ChooseAreaAdapter(mListener: OnAreaSelectListener) : RecyclerView.Adapter<ChooseAreaAdapter.Holder>() {
    private var provinces = ArrayList<InproveInfoBean.Provinces>()
    /**
     * -1 matches no row index, so no row is highlighted.
     */
    private var selectedPosition = -1

    var listener: OnAreaSelectListener = mListener

    companion object {
        @JvmStatic fun getProvinces(a: ChooseAreaAdapter) = a.provinces
    }

    override fun getItemCount(): Int {
        return provinces.size
    }

    override fun onCreateViewHolder(p0: ViewGroup, type: Int): Holder {
        val inflane = LayoutInflater.from(p0.context).inflate(R.layout.item_choose_area,p0,false)
        return Holder(inflane)
    }

    override fun onBindViewHolder(holder: Holder, p1: Int) {
        holder.itemView.findViewById<TextView>(R.id.itemName).text = provinces.get(p1).itemValue
        // A new listener is attached on every bind, so it always carries the position the row is
        // bound to now.
        holder.itemView.findViewById<TextView>(R.id.itemName).setOnClickListener(AreaClickListener(this,p1))
        // Both branches set a color, so a recycled row that was highlighted goes back to
        // text_color.
        if (selectedPosition == p1) holder.itemView.
                findViewById<TextView>(R.id.itemName).
                setTextColor(ContextCompat.getColor(holder.itemView.context,
                        R.color.new_read_color)) else
            holder.itemView.
                    findViewById<TextView>(R.id.itemName).
                    setTextColor(ContextCompat.getColor(holder.itemView.context,
                            R.color.text_color))
    }

    //set selected position
    fun setSelectedPosition(b: Int) {
        selectedPosition = b
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged()
    }

    //replace the list data and reset the selection
    fun updateProvinces(data: ArrayList<InproveInfoBean.Provinces>) {
        provinces.clear()
        provinces.addAll(data)
        // The selection is reset because the old index would point at a different province in the
        // new list.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    //clear data
    fun clearProvinces(){
        // selectedPosition is left unchanged here; only updateProvinces resets it.
        provinces.clear()
        notifyDataSetChanged()
    }


    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var rootView = view
    }


    interface OnAreaSelectListener {
        fun onAreaSelected(code: Int, name: String, province: String, city: String, level: Int)
    }

}

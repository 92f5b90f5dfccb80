/*
 * Shows a list of year strings and highlights the one equal to year in bold colour at 18sp, with
 * all others grey at 14sp. Each row's click goes to a ChooseYearClickListener built with this
 * adapter and the row position, and getSelectedYear reads back the current year. Rows come from
 * the constructor list or from fillData.
 */
package com.work.onlineschool.views.track.examination

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.work.onlineschool.R
import unnamed.ChooseYearClickListener
import unnamed.textColor

class ChooseYearAdapter(mYear: String, mDataList: ArrayList<String>) : RecyclerView.Adapter<ChooseYearAdapter.ChooseYearHold>() {
    /**
     * Each row is matched to this by string equality; a year not in the list leaves every row
     * unhighlighted.
     */
    var year = mYear
    var dataList = mDataList
    fun getSelectedYear() = year
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseYearHold {
        return ChooseYearHold(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_year_layout, parent, false))
    }

    fun fillData(data: ArrayList<String>) {
        // Data is loaded only into an empty list, so a second call with new years is ignored while
        // dataList still holds items.
        if (dataList.isEmpty()) {
            dataList.addAll(data)
            notifyDataSetChanged()
        }
    }

    class ChooseYearHold(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ChooseYearHold, position: Int) {
        val any = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.txtYear).text = any
        /**
         * Both branches set colour and size because recycled rows keep the previous row's styling.
         */
        if (any == year) {
            year = dataList[position]
            holder.itemView.findViewById<TextView>(R.id.txtYear).textColor = ContextCompat.getColor(holder.itemView.context, R.color.text_color_blod)
            holder.itemView.findViewById<TextView>(R.id.txtYear).textSize = 18f
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtYear).textColor = ContextCompat.getColor(holder.itemView.context, R.color.color999999)
            holder.itemView.findViewById<TextView>(R.id.txtYear).textSize = 14f
        }
        holder.itemView.setOnClickListener(ChooseYearClickListener(this, position))
    }
}

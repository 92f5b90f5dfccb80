/*
 * Renders each homework group as a bold title followed by one detail row per entry in its data
 * list, and rebuilds those rows on every bind. Each row's icon, end time and clickable area are
 * chosen from the entry's typeFlag and homeworkState. Data arrives through replaceData, which also
 * stores the user code, or through appendData for later pages; both refresh every row. The
 * companion offers userCode and a lastPosition setter as static functions.
 */
package com.work.onlineschool.views.track.homework

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.homework.MyHomeWorkBean
import com.xxxrecylcerview.XXXAdapter

import unnamed.HomeWorkClickListener
import unnamed.HomeWorkDetailClickListener

class HomeWorkAdapter : XXXAdapter<HomeWorkAdapter.HomeWorkHolder>() {

    /**
     * Stays 0 until set from outside, for example through setLastPosition; the activity reads it
     * in onStop as its saved item count.
     */
    var lastPosition = 0
    private var items = ArrayList<MyHomeWorkBean.HomeWorkBean>()
    var userCode: String = ""

    companion object {
        @JvmStatic fun getUserCode(a: HomeWorkAdapter) = a.userCode
        @JvmStatic fun setLastPosition(a: HomeWorkAdapter, position: Int) { a.lastPosition = position }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWorkHolder {
        val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_home_work_layout, parent, false)
        return HomeWorkHolder(v)
    }

    /**
     * Views are looked up with findViewById on every bind, since the holder keeps no references.
     */
    override fun onBindViewHolder(holder: HomeWorkHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtTitle).apply {
            paint.isFakeBoldText = true
        }
        holder.itemView.findViewById<TextView>(R.id.txtTitle).text = items[position].title
        // Cleared first because a recycled holder still holds the rows of its previous position;
        // without this, rows would pile up with each bind.
        holder.itemView.findViewById<LinearLayout>(R.id.llContent).removeAllViews()
        // data is force-unwrapped, so a group with null data throws here, while an empty list
        // gives a title with no rows.
        items[position].data!!.forEach { vo ->
            val llTemp = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_home_work_detail_layout, null, false)
            llTemp.findViewById<TextView>(R.id.txtName).apply {
                paint.isFakeBoldText = true
            }
            llTemp.findViewById<TextView>(R.id.txtEndTimeTip).apply {
                paint.isFakeBoldText = true
            }
            llTemp.findViewById<TextView>(R.id.txtEndTime).apply {
                paint.isFakeBoldText = true
            }
            // Any non-zero typeFlag, not just 1, picks the pre icon; only 0 picks the work icon.
            if (vo.typeFlag != 0) {
                llTemp.findViewById<ImageView>(R.id.imgWorkPre).setImageResource(R.drawable.ic_home_pre)
            } else {
                llTemp.findViewById<ImageView>(R.id.imgWorkPre).setImageResource(R.drawable.ic_home_work)
            }
            llTemp.findViewById<TextView>(R.id.txtName).text = vo.name
            llTemp.findViewById<TextView>(R.id.txtEndTime).text = vo.endTime
            // Both icons start hidden so that only the branch below can show one; a state outside
            // 1 to 3 shows neither and sets no listener.
            llTemp.findViewById<ImageView>(R.id.imgResult).visibility = View.GONE
            llTemp.findViewById<ImageView>(R.id.imgWorkTimeOut).visibility = View.GONE
            // 1: item opens on click, 2: result icon is shown, 3: overdue icon is shown
            when (vo.homeworkState) {
                1 -> {
                    // In state 1 the whole row takes clicks, while in state 2 only the result icon
                    // does.
                    llTemp.findViewById<RelativeLayout>(R.id.rlContent).setOnClickListener(HomeWorkDetailClickListener(this, vo, holder, position))
                }
                2 -> {
                    llTemp.findViewById<ImageView>(R.id.imgResult).visibility = View.VISIBLE
                    llTemp.findViewById<ImageView>(R.id.imgResult).setOnClickListener(HomeWorkClickListener(this, vo, holder, position))
                }
                3 -> {
                    llTemp.findViewById<ImageView>(R.id.imgWorkTimeOut).visibility = View.VISIBLE
                }
            }
            holder.itemView.findViewById<LinearLayout>(R.id.llContent).addView(llTemp)
        }

    }

    class HomeWorkHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Swaps the list and the user code together, so userCode always matches the data just shown.
     */
    fun replaceData(data: ArrayList<MyHomeWorkBean.HomeWorkBean>, userCode: String) {
        items.clear()
        items.addAll(data)
        this.userCode = userCode
        notifyDataSetChanged()
    }

    /**
     * Keeps the current userCode and redraws every row, not only the range just added.
     */
    fun appendData(data: ArrayList<MyHomeWorkBean.HomeWorkBean>) {
        items.addAll(data)
        notifyDataSetChanged()
    }
}

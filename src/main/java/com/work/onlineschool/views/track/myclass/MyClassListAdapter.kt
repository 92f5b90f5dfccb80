/*
 * Binds an adapter-owned list of MyClassBean to rows of an XXXAdapter-based list. The screen fills
 * it with setItems, which replaces the contents, or addItems, which appends; each calls
 * notifyDataSetChanged, so every visible row rebinds. On each bind a row gets a fresh
 * Holders.ObjectHolder carrying its bean, which the homework, work-report and row click listeners
 * share. The row's price, live status, school name and bottom action bar are then set from the
 * bean's fields.
 */
package com.work.onlineschool.views.track.myclass

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.MyClassBean
import com.xxxrecylcerview.XXXAdapter
import unnamed.ImageLoader2
import unnamed.Holders
import unnamed.MyClassItemClickListener
import unnamed.MyClassClickListener
import unnamed.WorkReportClickListener

class MyClassListAdapter(var userId:String) : XXXAdapter<MyClassListAdapter.MyClassHolder>(){


    override fun getDataCount(): Int {
        return items.size
    }

    /**
     * Callers' lists are copied in by addAll, so later changes to those lists don't reach the rows
     * until setItems or addItems is called again.
     */
    private val items = arrayListOf<MyClassBean>()

    fun setItems(it: ArrayList<MyClassBean>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }


    fun addItems(it: ArrayList<MyClassBean>) {
        items.addAll(it)
        notifyDataSetChanged()
    }


    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): MyClassHolder {
        return MyClassHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_my_class_list_layout,parent,false))
    }

    override fun onBindDataViewHolder(holder: MyClassHolder?, position: Int) {
        // A new holder on every bind, so the listeners set below are tied to this position's bean
        // and are replaced together whenever the view is rebound.
        var holders = Holders.ObjectHolder<MyClassBean>()
        holders.value = items.get(position)
        holder!!.itemView.findViewById<TextView>(R.id.txtClassTitle).paint.isFakeBoldText = true
        holder.itemView.findViewById<TextView>(R.id.txtRealPrice).paint.isFakeBoldText = true
        holder.itemView.findViewById<TextView>(R.id.txtHomeWork).setOnClickListener(MyClassClickListener(holders,holder))
        holder.itemView.findViewById<TextView>(R.id.txtWorkReport).setOnClickListener(WorkReportClickListener(this,holders,holder))
        holder.itemView.findViewById<RelativeLayout>(R.id.rlItemLayout).setOnClickListener(MyClassItemClickListener(holder,holders))
        ImageLoader2.loadImage(holder.itemView.context,holders.value.coverUrl,holder.itemView.findViewById<ImageView>(R.id.imgHeadView),R.drawable.ic_more_lu_bg,R.drawable.ic_more_lu_bg)
        holder.itemView.findViewById<TextView>(R.id.txtClassTitle).text = holders.value.courseName
        // Only a missing value, an empty string, "0.00" or "0.0" counts as free. Any other text is shown as a
        // price, so "0" displays as "¥0".
        if(holders.value.realPrices.isNullOrEmpty() ||
                holders.value.realPrices.equals("0.00")
                || holders.value.realPrices.equals("0.0")){
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.txtFreeTip).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtFreeTip).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice).text = "¥"+holders.value.realPrices
        }

        // Only liveFlag 1 marks a live course: it shows the status row, course time and
        // work-report button, while null or any other value hides the status row and work report.
        if(holders.value.liveFlag != null && (holders.value.liveFlag == 1)){
            holder.itemView.findViewById<LinearLayout>(R.id.llLiveStatus).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtClassTime).text = holders.value.courseTime
            holder.itemView.findViewById<TextView>(R.id.txtClassTime).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView/*显示家长汇报*/>(R.id.txtWorkReport).visibility = View.VISIBLE
            // Status 0, 1 and 2 map to upcoming, live and ended labels, each with its own
            // background colour; only 2 hides the course time, so an ended live class shows its
            // label but no time.
            if(holders.value.status != null && holders.value.status == 0){
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).text = "即将开始"
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).setBackgroundColor(Color.parseColor("#f96a3e"))
            }else if(holders.value.status != null && holders.value.status == 1){
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).text = "直播中..."
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).setBackgroundColor(Color.parseColor("#0abab3"))
            }else if (holders.value.status != null && holders.value.status == 2){
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).text = "已结束"
                holder.itemView.findViewById<TextView>(R.id.txtClassStatus).setBackgroundColor(Color.parseColor("#CCCCCC"))
                holder.itemView.findViewById<TextView>(R.id.txtClassTime).visibility = View.GONE
            }
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.llLiveStatus).visibility = View.GONE
            holder.itemView.findViewById<TextView/*显示家长汇报*/>(R.id.txtWorkReport).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.txtSchoolName).text = holders.value.companyName
        // homeworkFlag 1 shows the homework button; null or any other value hides it.
        if(holders.value.homeworkFlag != null && holders.value.homeworkFlag == 1){
            holder.itemView.findViewById<TextView>(R.id.txtHomeWork).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.txtHomeWork).visibility = View.GONE
        }
        // Runs after both buttons' visibility has been set in this bind, since it reads them back
        // from the views; for example liveFlag 0 with homeworkFlag 0 leaves both hidden, so the
        // bottom bar and divider go too, while homeworkFlag 1 alone keeps them shown.
        if(holder.itemView.findViewById<TextView>(R.id.txtHomeWork).visibility != View.VISIBLE
                && holder.itemView.findViewById<TextView>(R.id.txtWorkReport).visibility != View.VISIBLE){
            holder.itemView.findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
    }

    /**
     * Child views are looked up with findViewById on each bind.
     */
    class MyClassHolder(view: View) : RecyclerView.ViewHolder(view)

}

/*
 * Shows a list of company entries in a RecyclerView, one inflated row per entry. The list is
 * filled only through replaceData, which copies the given items into the adapter's own list and
 * redraws every row. onBindViewHolder then reads the entry at the row position and fills the head
 * image, the name and the collapsible summary.
 */
package com.work.onlineschool.views.home.school

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.myschool.SchoolListBean
import com.work.onlineschool.widget.CollapsibleRightTextView
import unnamed.ImageLoader2

class SchoolItemAdapter(var mSysDictAppCode: String) :
    RecyclerView.Adapter<SchoolItemAdapter.Holder>() {

    var companyList: ArrayList<SchoolListBean.CompanyList> = ArrayList()

    /**
     * Keeps no view references, so each bind looks its child views up again by id.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_school_face__layout, parent, false)

        return Holder(view)
    }

    /**
     * Copies the caller's items instead of keeping their list, so later changes to that list do
     * not reach the adapter unnoticed; an empty list clears all rows.
     */
    fun replaceData(data: ArrayList<SchoolListBean.CompanyList>) {
        companyList.clear()
        companyList.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {
        ImageLoader2.loadHead(
            holder.itemView.context,
            companyList[i].schoolImgUrl,
            holder.itemView.findViewById<ImageView>(R.id.imgHeadView),
            R.drawable.ic_teacher_head_bg,
            R.drawable.ic_teacher_head_bg
        )

        holder.itemView.findViewById<TextView>(R.id.txtSchoolName).text =
            companyList[i].schoolName
        holder.itemView.findViewById<CollapsibleRightTextView>(R.id.txtSchoolDes)
            .setDesc("${companyList[i].schoolSummary}")

        holder.itemView.findViewById<LinearLayout>(R.id.itemSchoolLayout).setOnClickListener {
        }

    }
}

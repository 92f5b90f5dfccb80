/*
 * Shows flash sale course covers as a RecyclerView list backed by the public courses list.
 * replaceCourses swaps the whole list and redraws it. Each bound cover gets a
 * FlashSaleItemClickListener built with this adapter, the holder and the bound position.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CommonCourseBean
import unnamed.FlashSaleItemClickListener
import unnamed.ImageLoader2

class HomeFlashSaleAdapter : RecyclerView.Adapter<HomeFlashSaleAdapter.HomeSchoolHolder>() {
    var courses: ArrayList<CommonCourseBean> = arrayListOf()
    override fun getItemCount(): Int {
        return courses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSchoolHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_school_layout, parent, false)
        return HomeSchoolHolder(view)
    }

    /**
     * Clears, then copies data in, so getItemCount afterwards equals data.size.
     */
    fun replaceCourses(data: ArrayList<CommonCourseBean>) {
        courses.clear()
        courses.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeSchoolHolder, position: Int) {
        ImageLoader2.loadItemImage(
            holder.itemView.context,
            courses[position].coverUrl,
            holder.imgHeadView,
            R.drawable.shouye_list,
            R.drawable.shouye_list
        )
        // The position passed is the one at bind time; a rebind after replaceCourses creates a new
        // listener with the current position.
        holder.imgHeadView.setOnClickListener(FlashSaleItemClickListener(this, holder, position))
    }

    class HomeSchoolHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created, so binding does not repeat findViewById.
         */
        var imgHeadView: ImageView = itemView.findViewById(R.id.imgHeadView)
    }
}

/*
 * Shows a list of course beans as rows of item_home_course_layout. Each row gets a loaded cover
 * image, name, school, head count and lesson count, plus either a free label or a formatted price.
 * setCourses replaces the whole backing list and rebinds every row. Row clicks go to
 * HomeCourseClickListener, which receives the holder and a wrapper around the bound bean.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CommonCourseBean

import kotlinx.android.synthetic.main.item_home_course_layout.view.*

import unnamed.HomeCourseClickListener
import unnamed.Holders
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class HomeSelectCourseAdapter : RecyclerView.Adapter<HomeSelectCourseAdapter.HomeSchoolHolder>() {



    /**
     * The adapter owns this list. setCourses copies elements into it, so later changes to the
     * caller's list do not alter what is shown.
     */
    private var courses:ArrayList<CommonCourseBean> = arrayListOf()

    fun setCourses(data:ArrayList<CommonCourseBean>){
        // Clearing before addAll makes this a full replacement, not an append.
        // notifyDataSetChanged then redraws every row because no diff is computed.
        courses.clear()
        courses.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = courses.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSchoolHolder {
        return HomeSchoolHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_course_layout, parent, false))
    }

    override fun onBindViewHolder(holder: HomeSchoolHolder, position: Int) {
        // A fresh wrapper is made on each bind, so the click listener for this row holds the bean
        // for this position.
        val okBean = Holders.ObjectHolder<CommonCourseBean>()
        okBean.value = courses[position]
        holder.itemView.let {
            ImageLoader2.load(it.context,okBean.value.coverUrl,it.imgHeadView,R.drawable.shouye_list,R.drawable.shouye_list)
            it.txtCourseName.text = okBean.value.commodityName
            it.txtSchoolName.text = okBean.value.schoolName
            it.txtPersonCount.text = okBean.value.actualNum.toString()
            it.itemCourseLayout.setOnClickListener(HomeCourseClickListener(holder,okBean))
            it.txtCourseNum.text = "${okBean.value.lessonCount}课次"
            // freeFlag 0 always shows the free label. Any other value shows the free label only
            // when realPrice is 0f. For example, freeFlag 1 with realPrice 0f still shows free,
            // while freeFlag 1 with 12.5f shows the price.
            when(okBean.value.freeFlag){
                0 ->{
                    it.txtFreePrice.visibility = View.VISIBLE
                    it.txtRealPrice.visibility = View.GONE
                }
                else ->{
                    if(okBean.value.realPrice==0f){
                        it.txtFreePrice.visibility = View.VISIBLE
                        it.txtRealPrice.visibility = View.GONE
                    }else{
                        it.txtFreePrice.visibility = View.GONE
                        it.txtRealPrice.visibility = View.VISIBLE
                    }
                    // The price text is set in both sub-branches, even when txtRealPrice is
                    // hidden.
                    it.txtRealPrice.text = "¥${PriceFormatter.format(okBean.value.realPrice!!)}"
                }
            }

        }
    }

    class HomeSchoolHolder(view:View) : RecyclerView.ViewHolder(view)
}

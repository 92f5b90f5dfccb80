/*
 * Lists HotCourseListBean entries in AllCourseHolder rows, leaving list storage and binding to
 * BaseRecyclerAdapter through its data property. addItems grows that list one page at a time, and
 * getItems hands it back.
 */
package com.work.onlineschool.views.organization.adapter

import android.view.ViewGroup
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.ClassDetailBean
import com.work.onlineschool.views.organization.holder.AllCourseHolder

class AllCourseAdapter(mListData: List<ClassDetailBean.CourseDetailVoBean.HotCourseListBean>?)
    : BaseRecyclerAdapter<AllCourseHolder, ClassDetailBean.CourseDetailVoBean.HotCourseListBean>(mListData) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AllCourseHolder {
        return AllCourseHolder(parent)
    }

    /** Appends a loaded page and redraws. */
    fun addItems(items: List<ClassDetailBean.CourseDetailVoBean.HotCourseListBean>) {
        data.addAll(items)
        // Redraws every row, not just the appended range, and an empty items list still causes a
        // full redraw.
        notifyDataSetChanged()
    }

    /**
     * Returns what the base data property gives, the same list that addItems appends to.
     */
    fun getItems(): List<ClassDetailBean.CourseDetailVoBean.HotCourseListBean> = data

}

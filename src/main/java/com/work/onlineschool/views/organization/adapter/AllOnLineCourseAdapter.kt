/*
 * Shows ClassTypeInfoVO items in AllOnLineCourseHolder rows. The nullable list goes to
 * BaseRecyclerAdapter, and only holder creation is defined here, with each holder built from the
 * parent ViewGroup.
 */
package com.work.onlineschool.views.organization.adapter

import android.view.ViewGroup
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean
import com.work.onlineschool.views.organization.holder.AllOnLineCourseHolder

class AllOnLineCourseAdapter(mListData: List<OrganizationDetailInfoBean.ClassTypeInfoVO>?) :
        BaseRecyclerAdapter<AllOnLineCourseHolder, OrganizationDetailInfoBean.ClassTypeInfoVO>(mListData) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AllOnLineCourseHolder {
        return AllOnLineCourseHolder(parent)
    }

}

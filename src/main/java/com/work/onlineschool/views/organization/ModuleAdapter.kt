/*
 * A recycler adapter over a list of InstitutionBean that overrides only holder creation. Every row
 * gets a HomeContentHolder.
 */
package com.work.onlineschool.views.organization

import android.view.ViewGroup
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.InstitutionBean
import com.work.onlineschool.views.organization.holder.HomeContentHolder

class ModuleAdapter(
        mListData: ArrayList<InstitutionBean>) : BaseRecyclerAdapter<BaseHolder, InstitutionBean>(mListData) {
    /**
     * viewType is ignored, so every position uses the same holder type.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return HomeContentHolder(parent)
    }

}

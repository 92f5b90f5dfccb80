/*
 * Builds the rows of the map pull list of institutions: each row inflates item_map_pull_list into
 * a PullListHolder, and the base adapter, given the institution list, handles binding.
 */
package com.work.onlineschool.views.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.InstitutionBean
import com.work.onlineschool.views.map.holder.PullListHolder
import java.util.ArrayList

class PullListAdapter(data:ArrayList<InstitutionBean>): BaseRecyclerAdapter<PullListHolder, InstitutionBean>(data){
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): PullListHolder {
        // With attachToRoot false, the parent still supplies the layout params, and the
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(p0.context)
                .inflate(R.layout.item_map_pull_list, p0,false)
        return PullListHolder(view)
    }
}

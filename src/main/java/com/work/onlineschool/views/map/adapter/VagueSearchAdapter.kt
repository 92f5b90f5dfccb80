/*
 * Creates holders for the vague-search result list, inflating item_organization_search_less for
 * each InstitutionCly row; the list goes to the base adapter, which handles binding.
 */
package com.work.onlineschool.views.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.map.MapVagueSearchBean
import com.work.onlineschool.views.map.holder.MapVagueSearchHolder
import java.util.ArrayList

class VagueSearchAdapter(list:ArrayList<MapVagueSearchBean.InstitutionCly>):BaseRecyclerAdapter<MapVagueSearchHolder,MapVagueSearchBean.InstitutionCly>(list){
    override fun onCreateViewHolder(p0: ViewGroup?, p1: Int): MapVagueSearchHolder {
        // The parent is declared nullable but is dereferenced with !!, so a null parent throws
        // here.
        val view = LayoutInflater.from(p0!!.context)
                .inflate(R.layout.item_organization_search_less, p0,false)
        return MapVagueSearchHolder(view)
    }

}

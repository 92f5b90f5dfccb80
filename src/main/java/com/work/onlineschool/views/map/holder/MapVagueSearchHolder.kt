/*
 * Binds one vague-search result row, writing an InstitutionCly's dataTypeName and distance into
 * two text views that are looked up once in the constructor; other data types leave the views as
 * they were.
 */
package com.work.onlineschool.views.map.holder

import android.view.View
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.map.MapVagueSearchBean

/**
 * description:列表项
 */
class MapVagueSearchHolder(itemView: View):BaseHolder(itemView){
    var titleView: TextView? = itemView.findViewById(R.id.txt_name)
    var distanceView: TextView? = itemView.findViewById(R.id.txt_distance)

    override fun bind(data: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(data, listener, position)
        if (data is MapVagueSearchBean.InstitutionCly) {
            titleView!!.text = data.dataTypeName
            // The distance string is shown exactly as the bean holds it, with no formatting here.
            distanceView!!.text = data.distance
        }
    }
}

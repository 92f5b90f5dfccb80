/*
 * Supplies the track list's rows: the base adapter receives the MyClassBean list, and
 * onCreateHolder inflates item_rcy_track into an RcyTrackHodler.
 */
package com.work.onlineschool.views.track.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.course.MyClassBean
import com.work.onlineschool.views.track.holder.RcyTrackHodler

class RcyTrackAdapter(data:List<MyClassBean>):BaseRecyclerAdapter<RcyTrackHodler,MyClassBean>(data) {
    override fun onCreateHolder(group: ViewGroup?, i: Int): RcyTrackHodler {
        // The group!! throws if the base adapter passes a null parent, because the inflater needs
        // its context.
        var view = LayoutInflater.from(group!!.context).inflate(R.layout.item_rcy_track, null)
        return RcyTrackHodler(view)
    }
}

/*
 * Supplies view holders for a RecyclerView of map bottom-type tabs, passing each holder the one
 * listener given at construction, while the base adapter keeps the item list.
 */
package com.work.onlineschool.views.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.map.MapBottomTypeBean
import com.work.onlineschool.views.map.holder.BottomTypeHolder
import java.util.ArrayList

class BottomTypeAdapter(list: ArrayList<MapBottomTypeBean>, listener:BottomTypeHolder.OnItemClickListener):BaseRecyclerAdapter<BottomTypeHolder,MapBottomTypeBean>(list){
    var mListener: BottomTypeHolder.OnItemClickListener? = listener

    override fun onCreateViewHolder(p0: ViewGroup?, p1: Int): BottomTypeHolder {
        val view = LayoutInflater.from(p0!!.context)
                .inflate(R.layout.item_map_bottom_type, p0,false)
        // mListener starts as the non-null constructor listener, but it is a nullable var, so
        // setting it to null makes this line throw.
        return BottomTypeHolder(view,mListener!!)
    }
}

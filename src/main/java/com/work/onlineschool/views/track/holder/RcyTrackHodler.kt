/*
 * Binds a MyClassBean list item by loading its cover URL into the track image with a drawable
 * fallback and forwarding image clicks with the position and bean. Any other object type leaves
 * the view unchanged.
 */
package com.work.onlineschool.views.track.holder

import android.view.View
import android.widget.ImageView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.course.MyClassBean

import unnamed.ImageLoader2
import unnamed.ItemClickListener3

class RcyTrackHodler(itemview: View) : BaseHolder(itemview) {

    override fun bind(`object`: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        if(`object` is MyClassBean){
            // The same drawable is passed for both of ImageLoader2's fallback arguments.
            ImageLoader2.loadImage(mContext,`object`.coverUrl,
                itemView.findViewById<ImageView>(R.id.iv_track_item),
                R.drawable.shouye_list,
                R.drawable.shouye_list
            )
            // Only the image is clickable, not the whole item row.
            itemView.findViewById<ImageView>(R.id.iv_track_item).setOnClickListener(ItemClickListener3(listener,position,`object`))
        }
    }
}

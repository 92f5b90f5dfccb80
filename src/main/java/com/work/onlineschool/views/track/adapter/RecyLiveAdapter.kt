/*
 * Builds rows for a list of LiveLesson.StudentCourseVo items. The base adapter holds the data, and
 * this class only inflates item_my_kcb_layout into a RecyLiveHolder.
 */
package com.work.onlineschool.views.track.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.track.LiveLesson
import com.work.onlineschool.views.track.holder.RecyLiveHolder

/**
 * The list given here goes to the base adapter unchanged.
 */
class RecyLiveAdapter(data: List<LiveLesson.StudentCourseVo>) :
    BaseRecyclerAdapter<RecyLiveHolder, LiveLesson.StudentCourseVo>(data) {

    override fun onCreateHolder(group: ViewGroup?, i: Int): RecyLiveHolder {
        // The root layout params of item_my_kcb_layout apply against group; a null group throws
        // here.
        var view = LayoutInflater.from(group!!.context).inflate(R.layout.item_my_kcb_layout, group, false)
        return RecyLiveHolder(view)
    }
}

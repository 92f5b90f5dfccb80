/*
 * Binds a live-lesson row by running the base bind, then copying a StudentCourseVo's course name,
 * lesson name, class time and subject into four text views. For any other object the text views
 * are left as they are.
 */
package com.work.onlineschool.views.track.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.track.LiveLesson

class RecyLiveHolder(itemView: View) : BaseHolder(itemView){

    @SuppressLint("SetTextI18n")
    override fun bind(`object`: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(`object`, listener, position)
        // The smart cast lets the fields be read directly, and non-matching objects skip the text
        // updates.
        if(`object` is LiveLesson.StudentCourseVo){
            itemView.findViewById<TextView>(R.id.txtCourseName).text = `object`.commodityName
            itemView.findViewById<TextView>(R.id.txtLessonName).text = `object`.lessonName
            itemView.findViewById<TextView>(R.id.txtClassTime).text = `object`.compCourseTime
            itemView.findViewById<TextView>(R.id.txtSubject).text = `object`.subjectName
        }
    }
}

/*
 * A RecyclerView adapter that lists a course's live lessons, one row per CourseDetailLive.
 * updateLessons replaces the whole list and redraws every row. Binding a row fills in the lesson
 * name, the time range, the teacher name and the teacher avatar, and picks a status icon from the
 * status value. Binding also attaches a row click listener and a teacher click listener. Both
 * listeners share one per-row holder of the bound item, and the row listener also receives this
 * adapter.
 */
package com.work.onlineschool.views.mycourse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.CourseDetailLive
import com.xxxrecylcerview.XXXAdapter
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.Holders
import unnamed.LiveLessonClickListener
import unnamed.TeacherClickListener

class LiveLessonAdapter(mCommodityId: Int) : XXXAdapter<LiveLessonAdapter.Holder>() {
    private var mDataList = ArrayList<CourseDetailLive>()
    /**
     * Set from the constructor argument; being a var, it can be reassigned without building a new
     * adapter.
     */
    var commodityId: Int = mCommodityId

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getDataCount(): Int {
        return mDataList.size
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_course_live_lesson, parent, false)
        return Holder(view)
    }

    override fun onBindDataViewHolder(holder: Holder, position: Int) {
        // A new holder is made on every bind, so the listeners attached below see the item of this
        // bind, not one left over from a recycled row.
        val itemHolder = Holders.ObjectHolder<CourseDetailLive>()
        itemHolder.value = mDataList[position]
        val itemLessonLayout = holder.itemView.findViewById<RelativeLayout>(R.id.itemLessonLayout)
        itemLessonLayout.setOnClickListener(LiveLessonClickListener(this, holder, itemHolder))
        val txtLessonName = holder.itemView.findViewById<TextView>(R.id.txtLessonName)
        txtLessonName.text = itemHolder.value!!.lessonName
        val txtLessonTime = holder.itemView.findViewById<TextView>(R.id.txtLessonTime)
        // Joins the date, a space, the start time, "-" and the end time; e.g. "Mon", "19:00" and
        // "20:30" give "Mon 19:00-20:30".
        txtLessonTime.text = (itemHolder.value!!.lessonDateStr + ' '
                + itemHolder.value!!.lessonTimeStart + "-"
                + itemHolder.value!!.lessonTimeEnd)
        val txtLessonTeacher = holder.itemView.findViewById<TextView>(R.id.txtLessonTeacher)
        txtLessonTeacher.text = itemHolder.value!!.teacherName

        // Any exception from the avatar lookup or the Glide load is caught here, so the teacher
        // click listener and the status icon below are still bound.
        try {
            val ivTeacherHeader = holder.itemView.findViewById<CircleImageView>(R.id.ivTeacherHeader)
            ivTeacherHeader.visibility = View.VISIBLE
            val requestOptions = RequestOptions()
                    .error(R.drawable.header_icon)
                    .placeholder(R.drawable.header_icon)
            // When headpicUrl is null or the load fails, Glide shows header_icon through the error
            // option; header_icon is also the placeholder while the image loads.
            Glide.with(holder.itemView.context)
                    .load(itemHolder.value?.headpicUrl)
                    .apply(requestOptions)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.ivTeacherHeader))
        } catch (e: Exception) {
            e.stackTrace
        }

        val llTeacher = holder.itemView.findViewById<LinearLayout>(R.id.llTeacher)
        llTeacher.setOnClickListener(TeacherClickListener(holder, itemHolder))

        // 0 waiting, 1 live, 2 ended, 3 playback
        when (itemHolder.value!!.status) {
            0 -> {
                val imgLiveStatus = holder.itemView.findViewById<ImageView>(R.id.imgLiveStatus)
                imgLiveStatus.setImageResource(R.drawable.live_status_wait)
            }
            1 -> {
                val imgLiveStatus = holder.itemView.findViewById<ImageView>(R.id.imgLiveStatus)
                imgLiveStatus.setImageResource(R.drawable.live_status_living)
            }
            2 -> {
                val imgLiveStatus = holder.itemView.findViewById<ImageView>(R.id.imgLiveStatus)
                imgLiveStatus.setImageResource(R.drawable.live_status_end)
            }
            3 -> {
                val imgLiveStatus = holder.itemView.findViewById<ImageView>(R.id.imgLiveStatus)
                imgLiveStatus.setImageResource(R.drawable.live_status_play_back)
            }
            else -> {
            }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to liveList do not reach the
     * adapter until updateLessons is called again. notifyDataSetChanged then rebinds every visible
     * row, and an empty list clears them all.
     */
    fun updateLessons(liveList: ArrayList<CourseDetailLive>) {
        this.mDataList.clear()
        this.mDataList.addAll(liveList)
        this.notifyDataSetChanged()
    }
}

/*
 * Feeds an expandable list in which each ChapterData is a group and the CourseDetailVideo entries
 * in its data list are that group's children. Group and child rows are inflated once and then
 * reused: each row view keeps its holder in its tag, and the holder binds fresh data on every
 * call. updateChapters replaces the whole chapter list and refreshes the list. Child rows route
 * their clicks through throttled RxView streams into the unnamed action classes, which get the
 * holder and its video; the holder's owner property gives them this adapter and its itemListener.
 */
package com.work.onlineschool.views.mycourse

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.ChapterData
import com.work.onlineschool.bean.home.CourseDetailVideo
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.VideoSelectAction
import unnamed.VideoTeacherClickConsumer
import unnamed.VideoTeacherConsumer

class VideoLessonAdapter(mItemListener: ItemListener): BaseExpandableListAdapter(){
    var itemListener: ItemListener = mItemListener
    /**
     * Backing list for every position lookup; only updateChapters replaces its contents.
     */
    private var chapters = ArrayList<ChapterData>()

    /**
     * Returns the child index itself rather than the video at that index.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childPosition
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * A chapter whose data is null reports 0 children, so it shows as a header with no rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if(chapters[groupPosition].data != null) {
            chapters[groupPosition].data!!.size
        }else{
            0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return chapters[groupPosition]

    }

    override fun getGroupCount(): Int {
        return chapters.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        var convertView = convertView
        val holder : VideoChapterHolder
        if (convertView == null) {
            // parent!! is needed because inflation takes the context from the parent.
            convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_course_detail_video_chapter, parent, false)
            holder = VideoChapterHolder(convertView)
            convertView!!.tag = holder
        }else{
            // Reused view: the holder stored in the tag on first inflation is read back, so no new
            // findViewById-bound holder is built.
            holder = convertView.tag as VideoChapterHolder
        }

        holder.bindChapter(groupPosition, isExpanded)
        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder : VideoHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_course_detail_video, parent, false)
            holder = VideoHolder(convertView)
            convertView!!.tag = holder
        }else{
            holder = convertView.tag as VideoHolder
        }
        // data!! relies on getChildrenCount: the list requests children only below that count,
        // which is 0 for null data.
        val data = chapters[groupPosition].data!![childPosition]
        holder.bindVideo(data)
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Rows are not selectable through the list; taps are handled by the RxView subscriptions in
     * VideoHolder.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * A null or empty list is ignored and the current chapters stay on screen; for example, after
     * three chapters are shown, passing an empty list still leaves three.
     */
    fun updateChapters(list:ArrayList<ChapterData>?) {
        if(list!= null && !list.isEmpty()){
            chapters.clear()
            chapters.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class VideoHolder(viewGroup: View) : RecyclerView.ViewHolder(viewGroup) {
        /**
         * Exposes the enclosing adapter to the action classes that receive this holder.
         */
        val owner: VideoLessonAdapter get() = this@VideoLessonAdapter
        val rootView: View = viewGroup

        fun bindVideo(data: CourseDetailVideo) {
            rootView.findViewById<TextView>(R.id.video_name).text=(data.lectureName)

            // throttleFirst passes the first tap and drops further taps for 2 seconds; taps at 0
            // s, 1 s and 2.5 s deliver only those at 0 s and 2.5 s.
            RxView.clicks(rootView.findViewById<LinearLayout>(R.id.itemLayout))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(VideoSelectAction(this, data))

            RxView.clicks(rootView.findViewById<TextView>(R.id.txtTeacherName))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(VideoTeacherClickConsumer(this,data))

            RxView.clicks(rootView.findViewById<CircleImageView>(R.id.ivTeacherHeader))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(VideoTeacherConsumer(this,data))

            // freeFlag 1 shows the free icon, 2 the auditions icon and 0 hides it; any other value
            // leaves the icon as this reused view last had it.
            if(data.freeFlag==1){
                rootView.findViewById<ImageView>(R.id.txtFreeOrPlayTip).visibility=View.VISIBLE
                rootView.findViewById<ImageView>(R.id.txtFreeOrPlayTip).setImageResource(R.drawable.ic_course_free)
            }else if(data.freeFlag==2){
                rootView.findViewById<ImageView>(R.id.txtFreeOrPlayTip).visibility=View.VISIBLE
                rootView.findViewById<ImageView>(R.id.txtFreeOrPlayTip).setImageResource(R.drawable.icon_course_auditions)

            }else if(data.freeFlag==0){
                rootView.findViewById<ImageView>(R.id.txtFreeOrPlayTip).visibility=View.GONE
            }

            val teacherName = data.teacherName
            val schoolName = data.schoolName
            // The block is hidden only when both values are null; with empty but non-null strings
            // it stays visible while both text views below are hidden.
            if(teacherName == null && schoolName == null){
                rootView.findViewById<LinearLayout>(R.id.rlTeacherSchoolLayout).visibility = View.GONE
            }else{
                rootView.findViewById<LinearLayout>(R.id.rlTeacherSchoolLayout).visibility = View.VISIBLE
                if(TextUtils.isEmpty(teacherName)){
                    rootView.findViewById<TextView>(R.id.txtTeacherName).visibility = View.GONE
                }else{
                    rootView.findViewById<TextView>(R.id.txtTeacherName).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.txtTeacherName).text = teacherName
                }
                if(TextUtils.isEmpty(schoolName)){
                    rootView.findViewById<TextView>(R.id.txtSchoolName).visibility = View.GONE
                }else{
                    rootView.findViewById<TextView>(R.id.txtSchoolName).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.txtSchoolName).text = schoolName
                }
            }

            try {
                rootView.findViewById<CircleImageView>(R.id.ivTeacherHeader).visibility = View.VISIBLE
                // The same avatar drawable serves as placeholder while loading and as the image on
                // a failed load.
                val options = RequestOptions().error(R.drawable.header_icon).placeholder(R.drawable.header_icon)
                Glide.with(rootView.context).load(data.headpicUrl).apply(options).into(rootView.findViewById<CircleImageView>(R.id.ivTeacherHeader))
            }catch (e:Exception){
                e.stackTrace
            }
        }
    }


    inner class VideoChapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindChapter(position: Int, isExpanded: Boolean) {
            val chapterData =chapters[position]
            // One-based chapter number padded to two digits: position 0 gives "01", 9 gives "10",
            // and 99 gives "100".
            itemView.findViewById<TextView>(R.id.chapterNumTxt).text = String.format("%02d", position + 1)
            // A null or empty chapter name is shown as an empty string.
            itemView.findViewById<TextView>(R.id.chapterNameTxt).text = if (TextUtils.isEmpty(chapterData.chapterName)) "" else chapterData.chapterName
            // The arrow points up for an expanded chapter and down for a collapsed one.
            if (isExpanded) {
                itemView.findViewById<ImageView>(R.id.chapterArrowImg)?.setImageResource(R.drawable.ic_arrow_up)
            }else{
                itemView.findViewById<ImageView>(R.id.chapterArrowImg)?.setImageResource(R.drawable.icon_arrow_down)
            }
        }

    }

    /**
     * Host callbacks held in itemListener; onIndexClick accepts a null index.
     */
    interface ItemListener {
        fun onVideoClick(video: CourseDetailVideo)
        fun onIndexClick(index: Int?)
    }

}

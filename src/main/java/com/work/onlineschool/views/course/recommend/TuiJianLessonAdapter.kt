/*
 * A RecyclerView adapter, built on XXXAdapter, that binds CommonCourseBean items into course
 * cards. The final item uses its own layout whose view ids carry a "2" suffix, and every other
 * item uses the normal layout. Courses arrive through updateCourses, which replaces the list, or
 * appendCourses, which adds to it, and each triggers a full notifyDataSetChanged. Card clicks go
 * to RecommendLessonClickListener or RecommendLastLessonClickListener, which receive the adapter,
 * the position and the item.
 */
package com.work.onlineschool.views.course.recommend

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CommonCourseBean
import com.work.onlineschool.bean.home.CourseDetailLive
import com.xxxrecylcerview.XXXAdapter
import java.util.ArrayList
import unnamed.ImageLoader2
import unnamed.PriceFormatter
import unnamed.RecommendLastLessonClickListener
import unnamed.RecommendLessonClickListener

class TuiJianLessonAdapter : XXXAdapter<TuiJianLessonAdapter.Holder>() {
    // The last item has its own layout
    override fun getDataViewType(position: Int): Int {
        // With 5 items, position 4 is type 1 and positions 0–3 are type 0. A single item gets the
        // last-item layout. An empty list never matches, since the last index is -1.
        return if (position == dataList.size - 1) 1 else 0
    }
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * When this is false, binding leaves imgCourseType untouched, so a recycled view keeps
     * whatever icon it had.
     */
    var showCourseType = true
    var liveList = ArrayList<CourseDetailLive>()
    var dataList = ArrayList<CommonCourseBean>()
    /**
     * This is lateinit, so reading it before setItemClickListener throws.
     */
    lateinit var mItemClickListener: ItemClickListener
    override fun getDataCount(): Int = dataList.size

    interface ItemClickListener {
        fun onItemClick(position: Int, id: Int)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        mItemClickListener = listener
    }

    //刷新数据
    fun updateLiveList(liveList: ArrayList<CourseDetailLive>) {
        this.liveList.clear()
        this.liveList.addAll(liveList)
        notifyDataSetChanged()
    }

    //刷新数据
    fun updateCourses(data: ArrayList<CommonCourseBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The item that was last moves from type 1 to type 0, and the full refresh rebinds it with the
     * normal layout.
     */
    fun appendCourses(data: ArrayList<CommonCourseBean>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recommemd_course_last_layout, parent, false)
            return Holder(itemView)
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recommemd_course_layout, parent, false)
        return Holder(itemView)
    }

    override fun onBindDataViewHolder(holder: Holder, position: Int) {
        // position is used directly as an index into dataList, matching getDataCount.
        val item = dataList[position]
        // This check mirrors getDataViewType, so the type 1 holder always gets the suffixed ids.
        // If the two checks diverged, these findViewById calls would look in the wrong layout.
        if (position == dataList.size - 1) {
            bindLastCourse(holder, position, item)
            return
        }
        val context = holder.itemView.context
        ImageLoader2.loadImage(context, item.coverUrl, holder.itemView.findViewById(R.id.imgHeadView), R.drawable.shouye_list, R.drawable.shouye_list)
        holder.itemView.findViewById<TextView>(R.id.txtCourseName).text = item.commodityName
        holder.itemView.findViewById<RelativeLayout>(R.id.itemCourseLayout).setOnClickListener(RecommendLessonClickListener(this, position, item))
        holder.itemView.findViewById<TextView>(R.id.txtCourseNum).text = item.lessonCount.toString() + "课次"

        // Both branches set visibility because holders are reused. A null or empty courseTime
        // hides the time view.
        if (!TextUtils.isEmpty(item.courseTime)) {
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime).text = item.courseTime
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime).visibility = View.GONE

        }
        if (showCourseType) {
            // liveFlag 1 shows the live icon, and any other value, including 0, shows the video
            // icon.
            if (item.liveFlag != 1) {
                holder.itemView.findViewById<ImageView>(R.id.imgCourseType).setImageResource(R.drawable.ic_course_video)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.imgCourseType).setImageResource(R.drawable.ic_course_live)
            }
        }

        var txt = item.schoolName
        // "ABCDEFGHI" (9 chars) becomes "ABCDEF...", a name of exactly 6 chars stays as it is, and
        // null passes through as null.
        if ((txt?.length ?: 0) > 6) {
            txt = txt?.substring(0, 6) + "..."
        }
        holder.itemView.findViewById<TextView>(R.id.txtSchoolName).text = txt
        // freeFlag 0 shows only the free label. With a non-zero freeFlag and realPrice 0.0 the
        // free label also shows. Otherwise, for example realPrice 19.9, the price view shows. The
        // price text is set in both non-zero branches, and realPrice!! throws if it is null
        // whenever freeFlag is non-zero.
        if (item.freeFlag != 0) {
            if (item.realPrice == 0.0f) {
                holder.itemView.findViewById<TextView>(R.id.txtFreePrice).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txtRealPrice).visibility = View.GONE

            } else {
                holder.itemView.findViewById<TextView>(R.id.txtFreePrice).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.txtRealPrice).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice).text = "¥" + PriceFormatter.format(item.realPrice!!)
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtFreePrice).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice).visibility = View.GONE
        }
    }

    /**
     * Repeats the normal binding against the suffixed ids of the last-item layout, so any change
     * to one path has to be copied to the other.
     */
    private fun bindLastCourse(holder: Holder, position: Int, item: CommonCourseBean) {
        val context = holder.itemView.context
        ImageLoader2.loadImage(context, item.coverUrl, holder.itemView.findViewById(R.id.imgHeadView2), R.drawable.shouye_list, R.drawable.shouye_list)
        holder.itemView.findViewById<TextView>(R.id.txtCourseName2).text = item.commodityName
        holder.itemView.findViewById<RelativeLayout>(R.id.itemCourseLayout2).setOnClickListener(RecommendLastLessonClickListener(this, position, item))
        holder.itemView.findViewById<TextView>(R.id.txtCourseNum2).text = item.lessonCount.toString() + "课次"

        if (!TextUtils.isEmpty(item.courseTime)) {
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime2).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime2).text = item.courseTime
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtLiveTime2).visibility = View.GONE

        }
        if (showCourseType) {
            if (item.liveFlag != 1) {
                holder.itemView.findViewById<ImageView>(R.id.imgCourseType2).setImageResource(R.drawable.ic_course_video)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.imgCourseType2).setImageResource(R.drawable.ic_course_live)
            }
        }

        var txt = item.schoolName
        if ((txt?.length ?: 0) > 6) {
            txt = txt?.substring(0, 6) + "..."
        }
        holder.itemView.findViewById<TextView>(R.id.txtSchoolName2).text = txt
        if (item.freeFlag != 0) {
            if (item.realPrice == 0.0f) {
                holder.itemView.findViewById<TextView>(R.id.txtFreePrice2).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txtRealPrice2).visibility = View.GONE

            } else {
                holder.itemView.findViewById<TextView>(R.id.txtFreePrice2).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.txtRealPrice2).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice2).text = "¥" + PriceFormatter.format(item.realPrice!!)
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtFreePrice2).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtRealPrice2).visibility = View.GONE
        }
    }
}

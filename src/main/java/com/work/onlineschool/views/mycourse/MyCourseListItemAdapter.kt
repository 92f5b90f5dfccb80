/*
 * Binds a list of CommonCourseBean items to RecyclerView rows showing a cover image, course name,
 * school name, optional course time, a live or video icon and two flag-driven markers. Callers
 * fill the list through replaceData or addData, and each triggers a full refresh. Row clicks go to
 * a CourseItemClickListener built from this adapter, the bound position and the item.
 */
package com.work.onlineschool.views.mycourse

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
import com.xxxrecylcerview.XXXAdapter

import kotlin.jvm.internal.Ref
import unnamed.CourseItemClickListener
import unnamed.ImageLoader2

/**
 * The no-arg constructor leaves mItemClickListener uninitialized, so getItemClickListener on such
 * an instance throws UninitializedPropertyAccessException; use the listener constructor when
 * clicks are needed.
 */
class MyCourseListItemAdapter() : XXXAdapter<MyCourseListItemAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, flag: Int)
    }

    private var mData: ArrayList<CommonCourseBean> = ArrayList()
    /**
     * Read on every bind; setShowCourseType does not refresh, so only rows bound afterwards follow
     * a change.
     */
    private var showCourseType = true
    private lateinit var mItemClickListener: MyCourseListItemAdapter.ItemClickListener

    constructor(listener: ItemClickListener) : this() {
        mItemClickListener = listener
    }

    companion object {
        /**
         * Exposes the private listener as a static method that Java code can call with an adapter
         * instance.
         */
        @JvmStatic fun getItemClickListener(a: MyCourseListItemAdapter) = a.mItemClickListener
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until getDataCount().
     */
    fun getItem(position: Int): CommonCourseBean {
        return mData[position]
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen; an empty list clears all rows.
     */
    fun replaceData(data: ArrayList<CommonCourseBean>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows (10 rows plus a page of 10 gives 20), yet refreshes every
     * row rather than only the inserted range.
     */
    fun addData(data: ArrayList<CommonCourseBean>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): MyCourseListItemAdapter.Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_my_course_item_layout, parent, false)
        return Holder(v)
    }

    override fun getDataCount(): Int {
        return mData.size
    }

    override fun onBindDataViewHolder(holder: MyCourseListItemAdapter.Holder, position: Int) {
        val itemBean = mData[position]
        val context = holder.itemView.context
        val headImg = itemBean.coverUrl
        val imgCover = holder.itemView.findViewById<ImageView>(R.id.imgHeadView)
        ImageLoader2.loadImage(context, headImg, imgCover, R.drawable.shouye_list, R.drawable.shouye_list)
        val txtCourseName = holder.itemView.findViewById<TextView>(R.id.txtCourseName)
        txtCourseName.text = itemBean.commodityName
        val itemView = holder.itemView.findViewById<RelativeLayout>(R.id.itemCourseLayout)
        // Passes the position as it was at bind time, together with this item's commodity id.
        val item = Ref.ObjectRef<CommonCourseBean>()
        item.element = itemBean
        itemView.setOnClickListener(CourseItemClickListener(this, position, item))
        // Visibility is set in both branches because holders are reused; a null or empty
        // courseTime hides the label.
        if (!TextUtils.isEmpty(itemBean.courseTime)) {
            val txtLiveTime = holder.itemView.findViewById<TextView>(R.id.txtLiveTime)
            txtLiveTime.visibility = View.VISIBLE
            val txtLiveTime2 = holder.itemView.findViewById<TextView>(R.id.txtLiveTime)
            txtLiveTime2.text = itemBean.courseTime
        } else {
            val txtLiveTime = holder.itemView.findViewById<TextView>(R.id.txtLiveTime)
            txtLiveTime.visibility = View.GONE
        }
        if (showCourseType) {
            val LiveFlag = itemBean.liveFlag
            // A null liveFlag or any value other than 1 gets the video icon; when showCourseType
            // is false, this bind leaves the icon view untouched.
            if (LiveFlag != null && LiveFlag == 1) {
                val imgView = holder.itemView.findViewById<ImageView>(R.id.imgCourseType)
                imgView.setImageResource(R.drawable.ic_course_live)
            } else {
                val imgView = holder.itemView.findViewById<ImageView>(R.id.imgCourseType)
                imgView.setImageResource(R.drawable.ic_course_video)
            }
        }
        val txtSchoolName = holder.itemView.findViewById<TextView>(R.id.txtSchoolName)
        txtSchoolName.text = itemBean.schoolName
        val imgDown = holder.itemView.findViewById<TextView>(R.id.imgCourseDown)
        // Shown only when status is exactly the string "0", while openFlag below is compared as
        // the number 1.
        imgDown.visibility = if (itemBean.status == "0") View.VISIBLE else View.GONE
        val txtOpenClass = holder.itemView.findViewById<TextView>(R.id.txtOpenClass)
        txtOpenClass.visibility = if (itemBean.openFlag == 1) View.VISIBLE else View.GONE
    }


    class Holder(v: View) : RecyclerView.ViewHolder(v)


    /**
     * 控制是否显示直播/录播标识
     */
    fun setShowCourseType(showFlag: Boolean) {
        showCourseType = showFlag
    }

}

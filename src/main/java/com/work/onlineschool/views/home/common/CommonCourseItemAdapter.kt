/*
 * Binds course entries to cards that show a cover, name, lesson count, time, a live or video icon,
 * a shortened school name, a price or free label, and an open-class marker. data is the backing
 * list: replaceData swaps its contents, addData appends to it, and both redraw everything, while
 * getItem reads one entry by index. Counting, view creation and binding go through the XXXAdapter
 * hooks getDataCount, onCreateDataViewHolder and onBindDataViewHolder. Each card's click listener
 * receives the adapter, the position and a holder that wraps that entry.
 */
package com.work.onlineschool.views.home.common

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CommonCourseBean
import com.xxxrecylcerview.XXXAdapter
import kotlinx.android.synthetic.main.item_common_course_layout.view.*
import unnamed.CommonCourseClickListener
import unnamed.Holders
import unnamed.ImageLoader2
import unnamed.PriceFormatter

/**
 * 普通课程Item
 */
class CommonCourseItemAdapter : XXXAdapter<CommonCourseItemAdapter.Holder>{

    var data: ArrayList<CommonCourseBean> = ArrayList()

    /**
     * This flag is read only while binding, and setShowCourseType does not notify the list, so a
     * change appears only once rows are bound again.
     */
    private var showCourseType = true

    lateinit var itemClickListener: OnCourseClickListener

    constructor() : super()

    constructor(listener: OnCourseClickListener) {

        itemClickListener = listener

    }

    fun replaceData(data: ArrayList<CommonCourseBean>) {

        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()

    }

    fun setShowCourseType(show: Boolean) {

        showCourseType = show

    }

    fun getItem(position: Int): CommonCourseBean {

        return data[position]

    }

    fun addData(data: ArrayList<CommonCourseBean>) {

        this.data.addAll(data)
        notifyDataSetChanged()

    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): Holder {

        //加载Item布局
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_course_layout, parent, false))

    }

    override fun getDataCount(): Int = data.size

    override fun onBindDataViewHolder(holder: Holder, position: Int) {

        //设置封面
        val value = Holders.ObjectHolder<CommonCourseBean>()
        // The entry is wrapped in an ObjectHolder so that the same object can be passed to the
        // click listener below.
        value.value = data[position]
        ImageLoader2.load(holder.itemView.context, value.value.coverUrl, holder.itemView.imgHeadView, R.drawable.shouye_list, R.drawable.shouye_list)

        //设置课程名
        holder.itemView.txtCourseName.text = value.value.commodityName

        holder.itemView.itemCourseLayout.setOnClickListener(CommonCourseClickListener(this, position, value))

        //设置课次
        holder.itemView.txtCourseNum.text = "${value.value.lessonCount}课次"

        //设置课程时间
        if (!TextUtils.isEmpty(value.value.courseTime)) {

            holder.itemView.txtLiveTime.visibility = View.VISIBLE
            holder.itemView.txtLiveTime.text = value.value.courseTime

        } else {

            holder.itemView.txtLiveTime.visibility = View.GONE

        }

        //直播类型标签
        if (showCourseType) {

            // Only a liveFlag equal to 1 selects the live icon; null or any other value selects
            // the video icon. When showCourseType is false this block is skipped, and the icon
            // keeps whatever the view already showed.
            if (value.value.liveFlag == null || value.value.liveFlag != 1) {

                holder.itemView.imgCourseType.setImageResource(R.drawable.ic_course_video)

            } else {

                holder.itemView.imgCourseType.setImageResource(R.drawable.ic_course_live)

            }

        }

        //学校名字
        var schoolName = value.value.schoolName
        // A null name counts as length 0. Names longer than 6 characters are cut to their first 6
        // characters plus "...", so an 8-character name shows its first 6 characters followed by
        // "...".
        if ((schoolName?.length ?: 0) > 6) {

            schoolName = "${schoolName!!.substring(0, 6)}..."

        }
        holder.itemView.txtSchoolName.text = schoolName

        //价格或免费
        if (value.value.freeFlag == null || value.value.freeFlag != 0) {

            // When freeFlag is anything other than 0, a realPrice of exactly 0 still shows the
            // free label instead of the price.
            if (value.value.realPrice == 0f) {

                holder.itemView.txtFreePrice.visibility = View.VISIBLE
                holder.itemView.txtRealPrice.visibility = View.GONE

            } else {

                holder.itemView.txtFreePrice.visibility = View.GONE
                holder.itemView.txtRealPrice.visibility = View.VISIBLE

            }

            // The price text is filled in for both branches above, even when its view is hidden.
            holder.itemView.txtRealPrice.text = "¥${PriceFormatter.format(value.value.realPrice!!)}"

        } else {

            // A freeFlag of 0 shows the free label whatever realPrice holds.
            holder.itemView.txtFreePrice.visibility = View.VISIBLE
            holder.itemView.txtRealPrice.visibility = View.GONE

        }

        //是否已经开班
        holder.itemView.txtOpenClass.visibility = if (value.value.openFlag == 1) View.VISIBLE else View.GONE

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    }

    interface OnCourseClickListener {

        fun onCourseClick(position: Int, flag: Int)

    }

}

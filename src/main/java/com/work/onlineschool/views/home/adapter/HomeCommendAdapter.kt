/*
 * Binds a list of commodities to home course cards inside an XXXAdapter, with the data count and
 * view holder hooks backed by commodityList. replaceCommodities and appendCommodities are the only
 * writers of that list, and both redraw every card with notifyDataSetChanged.
 */
package com.work.onlineschool.views.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.bean.HomeCommendBean
import com.xxxrecylcerview.XXXAdapter
import kotlinx.android.synthetic.main.item_home_course_layout.view.*
import unnamed.HomeCommendItemClickListener
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class HomeCommendAdapter : XXXAdapter<HomeCommendAdapter.ViewHolder>() {
    private var commodityList: ArrayList<HomeCommendBean.CommodityListBean> = arrayListOf()
    override fun getDataCount(): Int {
        return commodityList.size
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        val data = commodityList[position]
        ImageLoader2.loadImage(
            holder.itemView.context,
            data.coverUrl,
            holder.itemView.imgHeadView,
            R.drawable.shouye_list,
            R.drawable.shouye_list
        )
        holder.itemView.txtCourseName.text = data.commodityName
        holder.itemView.txtSchoolName.text = data.schoolShortName
        //实际成团人数
        holder.itemView.txtPersonCount.text = data.actualNum.toString()
        // The comparison is exact, so only a realPrice of 0.0 counts as free. Both branches set
        // the visibility of both views because holders are recycled. Without that, a card bound
        // first to a free item and then to one priced 19.9 would keep its price layout hidden.
        if (data.realPrice ==0.0) {
            holder.itemView.txtFreeTip.visibility = View.VISIBLE
            holder.itemView.llPriceLayout.visibility = View.GONE
        } else {
            holder.itemView.llPriceLayout.visibility = View.VISIBLE
            holder.itemView.txtFreeTip.visibility = View.GONE
            holder.itemView.txtRealPrice.text = "¥"+PriceFormatter.formatPrice(data.realPrice)

        }

        // A new listener is created on each bind so it carries this position's data and holder.
        holder.itemView.itemCourseLayout.setOnClickListener(HomeCommendItemClickListener(holder, data))
        // Shows the lesson count followed by the 课次 suffix, for example 12 becomes "12课次".
        holder.itemView.txtCourseNum.text = "${data.lessonCount}课次"
    }

    /**
     * Clearing before adding makes the list equal listData afterwards.
     */
    fun replaceCommodities(listData: List<HomeCommendBean.CommodityListBean>) {
        commodityList.clear()
        commodityList.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Keeps the current items and adds listData at the end, which suits loading further pages.
     */
    fun appendCommodities(listData: List<HomeCommendBean.CommodityListBean>) {
        commodityList.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Inflates with attachToRoot set to false because the RecyclerView attaches the item view
     * itself.
     */
    inner class ViewHolder(parent: ViewGroup) :
        BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_course_layout, parent, false))
}

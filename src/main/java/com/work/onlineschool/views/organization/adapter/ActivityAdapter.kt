/*
 * Shows a list of ActivityBean items as RecyclerView rows inflated from item_organization_item,
 * with one row per list entry. The adapter reads activityList by position only. Each ViewHolder
 * inflates its own row in its constructor and looks up its four child views once. bind then fills
 * those views from a bean and attaches an ActivityClickListener built from the holder and that
 * bean.
 */
package com.work.onlineschool.views.organization.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.organization.ActivityBean
import unnamed.ActivityClickListener
import unnamed.ImageLoader2

/**
 * 功能描述：机构活动适配器
 */
class ActivityAdapter(dataList: List<ActivityBean>) :
        RecyclerView.Adapter<ActivityAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list on demand, so assigning a new list does not
     * redraw existing rows until a notify call is made.
     */
    var activityList = dataList

    override fun getItemCount(): Int {
        return activityList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position must be a valid index into activityList, otherwise indexing throws.
        holder.bind(activityList[position])
    }

    class ViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_organization_item,
                    viewGroup, false)
    ) {

        var imageView: ImageView = itemView.findViewById(R.id.item_organization_img)
        var titleView: TextView = itemView.findViewById(R.id.item_organization_title)
        var contentView: TextView = itemView.findViewById(R.id.item_organization_content)
        var timeView: TextView = itemView.findViewById(R.id.item_organization_time)

        fun bind(bean: ActivityBean) {
            val context = itemView.context
            ImageLoader2.load(context, bean.activityImgUrl, imageView)
            titleView.text = bean.activityTitle
            contentView.text = bean.activityIntro
            timeView.text = bean.activityTime

            // A new listener is set on every bind, so a recycled row drops the listener and bean
            // from its earlier use.
            itemView.setOnClickListener(ActivityClickListener(this, bean))
        }

    }

}

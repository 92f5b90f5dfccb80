/*
 * Shows interest category images from sysDictList in a RecyclerView. replaceSysDicts replaces the
 * list and redraws it. Each bound image gets an InterestItemClickListener built with this adapter,
 * the bound position and the holder.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.HomeModeBean
import unnamed.ImageLoader2
import unnamed.InterestItemClickListener

class HomeInterestAdapter : RecyclerView.Adapter<HomeInterestAdapter.HomeSpecileHolder>() {
    var sysDictList: ArrayList<HomeModeBean.SysDictAppVO> = arrayListOf()
    override fun getItemCount(): Int {
        return sysDictList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSpecileHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_interest_layout, parent, false)
        return HomeSpecileHolder(view)
    }

    /**
     * Clears, then copies data in, so the adapter shows exactly data's entries, and none when data
     * is empty.
     */
    fun replaceSysDicts(data: ArrayList<HomeModeBean.SysDictAppVO>) {
        sysDictList.clear()
        sysDictList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeSpecileHolder, position: Int) {
        ImageLoader2.loadItemImage(
            holder.itemView.context,
            sysDictList[position].imgUrl,
            holder.imgHeadView,
            R.drawable.shouye_list,
            R.drawable.shouye_list
        )
        // Note the argument order here, adapter, position and then holder, which differs from the
        // flash sale adapter's listener.
        holder.imgHeadView.setOnClickListener(InterestItemClickListener(this, position, holder))
    }

    class HomeSpecileHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so each bind only reloads the image and the listener.
         */
        var imgHeadView: ImageView = itemView.findViewById(R.id.imgHeadView)
    }
}

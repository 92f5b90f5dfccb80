/*
 * Shows special-topic images from SysDictAppVO entries, loading each imgUrl into the row image.
 * Each image gets a HomeSpecialClickListener built from this adapter, the position and the holder.
 * replaceSpecials swaps the list contents and redraws all rows.
 */
package com.work.onlineschool.views.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.work.onlineschool.R
import com.work.onlineschool.bean.home.HomeModeBean

import kotlinx.android.synthetic.main.item_home_specil_layout.view.*

import unnamed.HomeSpecialClickListener
import unnamed.ImageLoader2

class HomeSpecialAdapter : RecyclerView.Adapter<HomeSpecialAdapter.HomeSpecileHolder>() {

    var specials:ArrayList<HomeModeBean.SysDictAppVO> = arrayListOf()

    override fun getItemCount(): Int = specials.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSpecileHolder {
        return HomeSpecileHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_specil_layout, parent, false))
    }




    /**
     * Clearing before addAll replaces the contents in place rather than the list reference.
     */
    fun replaceSpecials(data:ArrayList<HomeModeBean.SysDictAppVO>){
        specials.clear()
        specials.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeSpecileHolder, position: Int) {

        holder.itemView.let {
            ImageLoader2.load(it.context,specials[position].imgUrl,it.imgHeadView,R.drawable.shouye_list,R.drawable.shouye_list)
            // The listener keeps the position captured at bind time. Every replaceSpecials call
            // rebinds all rows, so positions are refreshed.
            it.imgHeadView.setOnClickListener(HomeSpecialClickListener(this,position,holder))
        }
    }






    class HomeSpecileHolder(view: View):RecyclerView.ViewHolder(view)


}

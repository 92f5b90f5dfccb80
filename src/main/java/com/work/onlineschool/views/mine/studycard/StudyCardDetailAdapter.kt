/*
 * Holds course commodities for the study card detail list and binds each one to a row with its
 * name, cover image and click handler. StudyCardDetailActivity fills it through replaceCommodities
 * for a fresh page and appendCommodities for later ones, and both redraw every row. The overrides
 * a and b create holders, report the commodity count and bind a position.
 */
package com.work.onlineschool.views.mine.studycard

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.studycard.StudyCardDetailBean
import com.xxxrecylcerview.XXXAdapter

import unnamed.ImageLoader2

/**
 * Package:     com.work.onlineschool.views.mine.studycard
 * ClassName:   StudyCardDetailAdapter
 */
class StudyCardDetailAdapter : XXXAdapter<StudyCardDetailAdapter.StudyCardDetailHolder>() {

    private var commodities: ArrayList<StudyCardDetailBean.CommodityVo> = arrayListOf()

    /**
     * data must not be this adapter's own list from getCommodities, or clear() empties it before
     * addAll runs.
     */
    fun replaceCommodities(data: ArrayList<StudyCardDetailBean.CommodityVo>) {
        commodities.clear()
        commodities.addAll(data)
        notifyDataSetChanged()
    }

    fun appendCommodities(data: ArrayList<StudyCardDetailBean.CommodityVo>) {
        // New items go after the existing ones, so 20 rows plus 20 gives 40.
        commodities.addAll(data)
        notifyDataSetChanged()
    }

    override fun a(group: ViewGroup?, i: Int): StudyCardDetailHolder {
        return StudyCardDetailHolder(LayoutInflater.from(group!!.context).inflate(R.layout.item_study_card_detail, group, false))
    }

    override fun b(): Int {
        return commodities.size
    }

    override fun a(holder: StudyCardDetailHolder?, i: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.txtCourseName).text = commodities[i].name
        // R.drawable.shouye_list is passed for both of the last two arguments.
        ImageLoader2.load(
                holder.itemView.context,
                commodities[i].coverUrl,
                holder.itemView.findViewById<ImageView>(R.id.imgHeadView),
                R.drawable.shouye_list,
                R.drawable.shouye_list)
        // A new listener is attached on every bind, capturing position i.
        holder.itemView.findViewById<LinearLayout>(R.id.itemLayout).setOnClickListener(unnamed.StudyCardClickListener2(this, holder, i))
    }

    companion object {
        @JvmStatic fun getCommodities(a: StudyCardDetailAdapter) = a.commodities
    }

    class StudyCardDetailHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Opens course detail for this row's commodity, as StudyCardClickListener2 does.
     */
    inner class StudyCardClickListener2(private val holder: StudyCardDetailAdapter.StudyCardDetailHolder, private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Delegates to unnamed.StudyCardClickListener2 with the outer adapter, the same holder
            // and the same position.
            unnamed.StudyCardClickListener2(this@StudyCardDetailAdapter, holder, position).onClick(v)
        }

    }
}

/*
 * Renders study card source bags as rows showing each name, and replaceSourceBags swaps the whole
 * list at once. The inner StudyCardClickListener starts StudyCardDetailActivity with the row's
 * cardNo under the "sourceBagId" extra, the key that activity reads.
 */
package com.work.onlineschool.views.mine.studycard

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.studycard.StudyCardBean

/**
 * Package:     com.work.onlineschool.views.mine.studycard
 * ClassName:   StudyCardAdapter
 */
class StudyCardAdapter : RecyclerView.Adapter<StudyCardAdapter.StudyCardHold>() {
    /**
     * Owned by the adapter: replaceSourceBags copies items in, so the caller's list can change
     * later without affecting rows.
     */
    private var sourceBags: ArrayList<StudyCardBean.SourceBag> = arrayListOf()

    override fun getItemCount(): Int {
        return sourceBags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCardHold {
        return StudyCardHold(LayoutInflater.from(parent.context).inflate(R.layout.layout_my_study_card_item, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StudyCardHold, i: Int) {
        holder.itemView.findViewById<TextView>(R.id.txtCardName).text = sourceBags[i]!!.sourceBagName         //学习卡名称

        // A new listener is attached on every bind, capturing position i at that time.
        holder.itemView.findViewById<RelativeLayout>(R.id.itemLayout).setOnClickListener(unnamed.StudyCardClickListener(this, holder, i))
    }

    /**
     * dataList must not be this adapter's own list as returned by getSourceBags, because clear()
     * would empty it and no rows would remain.
     */
    fun replaceSourceBags(dataList: ArrayList<StudyCardBean.SourceBag>) {
        sourceBags.clear()
        sourceBags.addAll(dataList)
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic fun getSourceBags(a: StudyCardAdapter) = a.sourceBags
    }

    class StudyCardHold(item: View) : RecyclerView.ViewHolder(item)

    inner class StudyCardClickListener(private val holder: StudyCardAdapter.StudyCardHold, private val position: Int) : View.OnClickListener {

        @SuppressLint("WrongConstant")
        /**
         *传入必要值控制跳转
         */
        override fun onClick(p0: View?) {
            holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, StudyCardDetailActivity::class.java)
                            .putExtra("sourceBagId", sourceBags[position]!!.cardNo)            //学习卡ID
            )
        }

    }
}

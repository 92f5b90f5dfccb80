/*
 * Lists course documents grouped by lesson: each row shows an optional title and, under it, one
 * freshly inflated detail view per document with its name and a type icon. replaceDocs copies new
 * groups into the adapter's own list and redraws every row. A tap on a document view goes to a
 * StudyResourceClickListener built with this adapter and that document. The DocListener set
 * through setDocListener stays private and is reached from outside through the static
 * getDocListener.
 */
package com.work.onlineschool.views.course.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CourseDocBean
import java.util.ArrayList
import unnamed.StudyResourceClickListener

class StudyInfoAdapter() : RecyclerView.Adapter<StudyInfoAdapter.StudyHolder>(){
    private var docListener : DocListener? = null

    companion object {
        /**
         * Returns null until setDocListener has been called.
         */
        @JvmStatic fun getDocListener(adapter: StudyInfoAdapter) = adapter.docListener
    }
    /**
     * Owned by the adapter and never null; it starts empty, so there are no rows until replaceDocs
     * runs.
     */
    private var docs : ArrayList<CourseDocBean.Course> = ArrayList()
    //监听点击事件
    interface DocListener{
        fun onDocSelected(docName: String, docFormat: String, docUrl: String, docPath: String)
    }

    override fun getItemCount(): Int {
        return docs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_study_info_layout, parent, false)
        return StudyHolder(itemView)
    }

    class StudyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: StudyHolder, position: Int) {

        //目录标题
        if (TextUtils.isEmpty(docs.get(position).lessonName))
            /**
             * A null or empty lessonName hides the title; the other branch must set VISIBLE again
             * because a recycled holder may still carry GONE from an earlier row.
             */
            holder.itemView.findViewById<TextView>(R.id.txtStudyInfoTitle).visibility = View.GONE
        else{
            holder.itemView.findViewById<TextView>(R.id.txtStudyInfoTitle).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtStudyInfoTitle).text = docs.get(position).lessonName
        }

        //展示学习目录详情
        holder.itemView.findViewById<LinearLayout>(R.id.llInfoDetail).removeAllViews()
        /**
         * The container is emptied just above before views are added; otherwise a recycled holder
         * would keep the previous group's documents and stack the new ones after them. lessons
         * must not be null, or the !! throws.
         */
        docs.get(position).lessons!!.forEach {lesson ->
            val docInfoView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_study_info_detail_layout, null, false)
            holder.itemView.findViewById<LinearLayout>(R.id.llInfoDetail).addView(docInfoView)

            //文档内容
            docInfoView.findViewById<TextView>(R.id.txtDocName).text = lesson.dataName

            // Matching is exact and case-sensitive, so "PDF" or an unlisted format keeps the icon
            // the detail layout declares; since each detail view is newly inflated, no icon from
            // another row carries over.
            when(lesson.dataFormat){
                "doc" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_word)
                "pdf" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_pdf)
                "ppt" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_ppt)
                "xls" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_xls)
                "docx" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_word)
                "pptx" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_ppt)
                "xlsx" -> docInfoView.findViewById<ImageView>(R.id.imgDocType).setImageResource(R.drawable.ic_xls)
            }
            // Each document view gets its own listener instance holding this adapter and that
            // document.
            docInfoView.setOnClickListener(StudyResourceClickListener(this, lesson))
        }
    }

    /**
     * The caller's elements are copied into docs, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun replaceDocs(data: ArrayList<CourseDocBean.Course>){
        docs.clear()
        docs.addAll(data)
        notifyDataSetChanged()
    }

    fun setDocListener(docListener: DocListener){
        this.docListener = docListener
    }
}

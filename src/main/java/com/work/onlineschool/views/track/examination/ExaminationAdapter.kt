/*
 * Renders exam items in an XXXAdapter list, filling title, name and date from each ExamVo and
 * choosing for each row which status view shows and which click handlers apply. The item list is
 * private and changes only through appendData, which adds a page, and replaceData, which swaps the
 * whole list; both refresh all rows. userCode is stored through updateUserCode for code outside
 * this class to read.
 */
package com.work.onlineschool.views.track.examination

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.examination.ExaminationBean
import com.xxxrecylcerview.XXXAdapter
import unnamed.ExamDetailClickListener
import unnamed.ExamResultClickListener
import unnamed.Holders

class ExaminationAdapter : XXXAdapter<ExaminationAdapter.ExaminationHolder>() {

    var userCode = ""

    override fun getDataCount(): Int {
        return examList.size
    }

    private var examList: ArrayList<ExaminationBean.ExamVo> = arrayListOf()

    override fun onBindDataViewHolder(viewHolder: ExaminationHolder, position: Int) {
        val holder = Holders.ObjectHolder<ExaminationBean.ExamVo>()
        holder.value = examList[position]
        // Type 1 gets the course quiz label; any other type, including 0, gets the grade exam
        // label.
        viewHolder.itemView.findViewById<TextView>(R.id.txtTitle).text =
            if (holder.value.type == 1) "课程小考" else "年级考试"
        viewHolder.itemView.findViewById<TextView>(R.id.txtName).text = holder.value.name
        viewHolder.itemView.findViewById<TextView>(R.id.txtName).paint.isFakeBoldText = true
        viewHolder.itemView.findViewById<TextView>(R.id.txtTitle).paint.isFakeBoldText = true
        viewHolder.itemView.findViewById<TextView>(R.id.txtTime).text = holder.value.examDate
        // Every status view and the content click are reset first because rows are recycled; a row
        // reused from a state-3 item would otherwise keep its detail listener.
        viewHolder.itemView.findViewById<TextView>(R.id.txtUnStart).visibility = View.GONE
        viewHolder.itemView.findViewById<ImageView>(R.id.txtResult).visibility = View.GONE
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.llContent).setOnClickListener(null)
//        示例：
//        1表示考试结束，可以查结果
//        2表示考试未开始
//        3表示可以开始考试
//        4表示考试未开始查询结果
        when (holder.value.examDateState) {
            1 -> viewHolder.itemView.findViewById<ImageView>(R.id.txtResult).visibility = View.VISIBLE
            2 -> viewHolder.itemView.findViewById<TextView>(R.id.txtUnStart).visibility = View.VISIBLE
            3 -> {
                viewHolder.itemView.findViewById<RelativeLayout>(R.id.llContent)
                    .setOnClickListener(ExamDetailClickListener(this, holder, viewHolder))
            }
            // State 4 also shows the result icon, as state 1 does; any other value leaves all
            // status views hidden and the content unclickable.
            4 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.txtResult).visibility = View.VISIBLE
            }
        }
        // This is set on every bind, but a GONE view takes no touches, so taps reach it only in
        // states 1 and 4.
        viewHolder.itemView.findViewById<ImageView>(R.id.txtResult)
            .setOnClickListener(ExamResultClickListener(this, holder, viewHolder))
    }

    class ExaminationHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateDataViewHolder(group: ViewGroup?, i: Int): ExaminationHolder {
        return ExaminationHolder(
            LayoutInflater.from(group!!.context).inflate(R.layout.item_examination_layout, group, false)
        )
    }


    fun appendData(data: ArrayList<ExaminationBean.ExamVo>) {
        examList.addAll(data)
        notifyDataSetChanged()
    }

    fun replaceData(data: ArrayList<ExaminationBean.ExamVo>) {
        examList.clear()
        examList.addAll(data)
        notifyDataSetChanged()
    }

    fun updateUserCode(userCode: String) {
        this.userCode = userCode
    }


}

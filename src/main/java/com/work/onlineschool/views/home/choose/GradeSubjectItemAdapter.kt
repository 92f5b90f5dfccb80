/*
 * Shows ItemBean entries as checkable labels with a single selected index and no cleared flag.
 * replaceItems swaps the data and drops the selection, selectPosition sets the selection directly,
 * and both redraw every row. getFirstItem returns the head of the list, or null when it is empty.
 * Each row gets an ItemSelectListener built from the adapter and its position, and the companion
 * exposes the items and a selection setter to code that holds the adapter.
 */
package com.work.onlineschool.views.home.choose

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.bean.ItemBean
import kotlinx.android.synthetic.main.item_grade_subject_layout.view.*
import unnamed.ItemSelectListener

/**
 * 年级科目列表的Adapter
 */
class GradeSubjectItemAdapter(mListener: OnSubjectClickListener) : RecyclerView.Adapter<GradeSubjectItemAdapter.Holder>() {

    companion object {
        @JvmStatic fun getItems(a: GradeSubjectItemAdapter) = a.items
        @JvmStatic fun setSelectedPosition(a: GradeSubjectItemAdapter, position: Int) { a.selectedPosition = position }
    }

    /**
     * 列表点击事件监听器
     */
    var itemClickListener = mListener

    /**
     * 列表数据
     */
    private var items = ArrayList<ItemBean>()

    /**
     * 当前选择序号
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        //加载item布局
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_grade_subject_layout, parent, false)
        return Holder(root)

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        //设置文字并增加点击事件
        holder.itemView.itemName.text = items[position].itemName
        holder.itemView.itemName.setOnClickListener(ItemSelectListener(this, position))
        holder.itemView.itemName.isChecked = selectedPosition == position

    }

    /**
     * 替换数据并清空当前选择
     * @param item 新数据
     */
    fun replaceItems(item: ArrayList<ItemBean>) {

        items.clear()
        // The index is reset together with the data, because an old index could point at a
        // different entry or past the end of the new list.
        selectedPosition = -1
        items.addAll(item)
        notifyDataSetChanged()

    }

    /**
     * 选择一个项目
     * @param position 要选择的项目序号
     */
    fun selectPosition(position: Int) {

        // There is no range check here: a value such as -1 or items.size matches no bound
        // position, so every row shows as unchecked.
        selectedPosition = position
        notifyDataSetChanged()

    }

    /**
     * 获得第一个数据项
     * @return 第一个数据项，若数据为空则返回null
     */
    fun getFirstItem(): ItemBean? {

        // For example, an empty list returns null and [x, y] returns x.
        return if (items.size == 0) null else items[0]

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    }

    /**
     * 科目列表点击监听器
     */
    interface OnSubjectClickListener {

        /**
         * 当某一项目被点击时调用该方法
         * @param code 科目code
         */
        fun onSubjectClick(code: String)

    }

}

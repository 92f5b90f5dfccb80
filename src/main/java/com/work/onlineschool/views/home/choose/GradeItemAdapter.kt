/*
 * Shows grade entries as checkable labels and tracks one selected row by its index.
 * replaceItemsAndSelect loads a new list, picks the row whose code matches a default code, and
 * redraws every row. During binding that row is checked unless the cleared flag is on. The
 * companion accessors expose the items, listener, selected index and cleared flag to code that
 * holds the adapter, and each row gets a GradeClickListener built from the adapter and its
 * position.
 */
package com.work.onlineschool.views.home.choose

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.bean.course.ChooseSelectBean
import kotlinx.android.synthetic.main.item_select_choose_layout.view.*
import unnamed.GradeClickListener

/**
 * 年级列表
 */
class GradeItemAdapter : RecyclerView.Adapter<GradeItemAdapter.Holder> {

    companion object {
        @JvmStatic fun getItems(a: GradeItemAdapter) = a.items
        @JvmStatic fun getItemClickListener(a: GradeItemAdapter) = a.itemClickListener
        @JvmStatic fun setSelectedPosition(a: GradeItemAdapter, position: Int) { a.selectedPosition = position }
        @JvmStatic fun setCleared(a: GradeItemAdapter, cleared: Boolean) { a.cleared = cleared }
    }

    constructor() : super()

    constructor(listener: OnGradeClickListener) {

        itemClickListener = listener

    }

    /**
     * 列表点击监听器
     */
    private lateinit var itemClickListener: OnGradeClickListener

    /**
     * 列表数据
     */
    private var items = ArrayList<ChooseSelectBean.Grade>()

    /**
     * 当前选择序号
     */
    private var selectedPosition = -1

    /**
     * 是否已经被清空
     */
    private var cleared = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        //加载item布局
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_select_choose_layout, parent, false)
        return Holder(root)

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        //设置文字并增加点击事件
        holder.itemView.itemName.text = items[position].itemName
        // The listener is rebuilt on every bind, so the position it holds matches the row's index
        // after each full refresh.
        holder.itemView.itemName.setOnClickListener(GradeClickListener(this, position))
        holder.itemView.itemName.isChecked = selectedPosition == position
        // Within this class only the companion setCleared changes this flag, so once it is set
        // every row stays unchecked until it is reset there.
        if (cleared) {
            holder.itemView.itemName.isChecked = false
        }

    }

    /**
     * 替换数据并默认选择某一项
     * @param item 新数据
     * @param defaultCode 默认选择项的code
     */
    fun replaceItemsAndSelect(item: ArrayList<ChooseSelectBean.Grade>, defaultCode: String) {

        // selectedPosition is reset. If defaultCode matches nothing, no row of the new list
        // is checked.
        selectedPosition = -1
        items.clear()
        items.addAll(item)
        // Takes the first entry whose code equals defaultCode. For example, codes [g1, g2] with
        // defaultCode g2 give selectedPosition 1.
        for (i in 0 until item.size) {

            if (item[i].itemCode == defaultCode) {

                selectedPosition = i
                break

            }

        }
        notifyDataSetChanged()

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {



    }


    /**
     * 列表点击监听器
     */
    interface OnGradeClickListener {

        /**
         * 当某一项被点击时调用该方法
         * @param grade 被点击的年级
         */
        fun onGradeClick(grade: ChooseSelectBean.Grade)

    }

}

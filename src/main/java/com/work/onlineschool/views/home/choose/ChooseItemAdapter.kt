/*
 * Shows a list of ItemBean rows as checkable labels and tracks one selected row by its index. When
 * a row is bound, it is checked if its position equals selectedPosition, unless the cleared flag
 * is set, in which case every row is unchecked. selectByCode, replaceItems and clearSelection
 * change that state and then redraw the whole list. The companion accessors let code outside the
 * class read the items and listener of a given adapter and set its selection and cleared flag.
 */
package com.work.onlineschool.views.home.choose

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.bean.ItemBean
import kotlinx.android.synthetic.main.item_select_choose_layout.view.*
import unnamed.ChooseItemClickListener

/**
 * Choose某一项列表的Adapter
 */
class ChooseItemAdapter : RecyclerView.Adapter<ChooseItemAdapter.Holder>{

    companion object {
        @JvmStatic fun getItems(a: ChooseItemAdapter) = a.items
        @JvmStatic fun getItemClickListener(a: ChooseItemAdapter) = a.itemClickListener
        @JvmStatic fun setSelectedPosition(a: ChooseItemAdapter, position: Int) { a.selectedPosition = position }
        @JvmStatic fun setCleared(a: ChooseItemAdapter, cleared: Boolean) { a.cleared = cleared }
    }


    /**
     * -1 means nothing is selected, because no bound position can equal it.
     */
    private var selectedPosition = -1

    private lateinit var itemClickListener: OnItemClickListener

    private var items = ArrayList<ItemBean>()

    /**
     * When true, this overrides selectedPosition during binding. clearSelection sets it and
     * selectByCode resets it.
     */
    private var cleared = false

    constructor() : super()

    constructor(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        //加载item布局
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_select_choose_layout, parent, false)
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        //设置文字并增加点击事件
        holder.itemView.itemName.text = items[position].itemName
        // A new listener is built on each bind from the adapter and the row's current position.
        holder.itemView.itemName.setOnClickListener(ChooseItemClickListener(this, position))
        holder.itemView.itemName.isChecked = selectedPosition == position
        // This runs after the selection check, so a cleared list shows no checked row even if
        // setSelectedPosition later stores an index.
        if (cleared) {
            holder.itemView.itemName.isChecked = false
        }
    }

    /**
     * 选中某一项目
     * @param itemCode 项目code
     */
    fun selectByCode(itemCode: String) {
        cleared = false
        // The scan is linear and the first match wins. For example, codes [a, b, c] with itemCode
        // b give selectedPosition 1. If nothing matches, the previous index is kept.
        for (index in 0 until items.size) {
            val item = items[index]
            if (item.itemCode == itemCode) {
                selectedPosition = index
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 替换原有数据
     * @param list 新数据
     */
    fun replaceItems(list: ArrayList<ItemBean>?) {
        // A null or empty list leaves both the current items and the selected index untouched.
        if (list == null || list.isEmpty()) {
            return
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 清空当前选择
     */
    fun clearSelection() {
        selectedPosition = -1
        cleared = true
        notifyDataSetChanged()
    }

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {




    }

    /**
     * 项目点击事件监听器
     */
    interface OnItemClickListener {

        /**
         * 当某一项目被点击时调用该方法
         * @param code 项目code
         * @param name 项目名称
         */
        fun onItemClick(code: String, name: String)

    }

}

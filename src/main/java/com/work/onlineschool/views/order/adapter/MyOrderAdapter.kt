/*
 * Turns order data into list rows: the order list is handed to BaseRecyclerAdapter, and each row
 * holder is built by inflating item_my_order_layout against its parent without attaching it.
 */
package com.work.onlineschool.views.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.order.MyOrderBean
import com.work.onlineschool.views.order.holder.MyOrderHolder

class MyOrderAdapter(data: ArrayList<MyOrderBean.MyOrder>) : BaseRecyclerAdapter<MyOrderHolder, MyOrderBean.MyOrder>(data) {
    override fun onCreateHolder(group: ViewGroup?, viewType: Int): MyOrderHolder {
        return MyOrderHolder(LayoutInflater.from(group!!.context).inflate(R.layout.item_my_order_layout, group, false))
    }
}

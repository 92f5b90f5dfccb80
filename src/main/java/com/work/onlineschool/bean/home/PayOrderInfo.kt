/*
 * Holds an order number, a numeric order time, a commodity id and a price kept as text.
 */
package com.work.onlineschool.bean.home

data class PayOrderInfo(
    var orderNum: String,
    var orderTime: Long,
    var commodityId: Int,
    var realPrice: String,
)

/*
 * Pairs a type string with an optional MyOrder, and both are set after construction.
 */
package com.work.onlineschool.bean.pay

import com.work.onlineschool.bean.order.MyOrderBean

class PaySuccessUpdateEvent {
    var mType = ""
    var mBean: MyOrderBean.MyOrder? = null
}

/*
 * Pairs an integer flag and message with payment order details and a finish flag.
 */
package com.work.onlineschool.bean.home

data class CourseOrderInfoBean(var flag: Int, var msg: String, var payOrderInfo: PayOrderInfo, var finishFlag: Int)

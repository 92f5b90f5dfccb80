/*
 * Holds a payment response: its flag and message, plus the WeChat payment parameters grouped
 * below.
 */
package com.work.onlineschool.bean.pay

class PayInfoDataBean {
    var flag: Int = 0

    var msg: String = ""
    /*微信*/
    var appid: String = ""
    var partnerid: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var expand: String = ""
    var sign: String = ""
    var prepayid: String = ""
}

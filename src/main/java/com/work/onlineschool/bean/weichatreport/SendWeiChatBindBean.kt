/*
 * Holds a parsed response made of a flag, a message and nested error code and text.
 */
package com.work.onlineschool.bean.weichatreport

class SendWeiChatBindBean {

    var data: Data? = null
    var flag: Int? = null
    var msg: String? = ""

    class Data {
        var errcode: String? = ""
        var errmsg: String? = ""
    }

}

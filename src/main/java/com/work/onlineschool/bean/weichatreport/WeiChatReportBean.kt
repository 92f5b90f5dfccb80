/*
 * Holds a parsed response whose data carries an appid, scene, template id, reserved text and an
 * integer binding that starts at -1.
 */
package com.work.onlineschool.bean.weichatreport

class WeiChatReportBean {

    var data: Data? = null
    var flag: Int? = null
    var msg: String? = ""

    class Data {
        var appid: String? = ""
        var scene: String? = ""
        var templateId: String? = ""
        var reserved: String? = ""
        var binding: Int? = -1
    }

}

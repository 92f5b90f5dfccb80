/*
 * Study-card response holder: status flag, message, protocol text and a nullable list of card
 * entries.
 */
package com.work.onlineschool.bean.studycard

/**
 * 学习卡
 */
class StudyCardBean {
    var data: ArrayList<SourceBag>? = null
    var flag = 0
    var msg: String? = ""
    var toProtocol: String? = ""

    class SourceBag {
        var cardNo: String? = ""

        var sourceBagName: String? = ""
    }
}

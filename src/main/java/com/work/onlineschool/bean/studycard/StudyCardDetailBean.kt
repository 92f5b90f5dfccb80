/*
 * Study-card course response: status flag, message, an isClear switch that starts false, and a
 * nullable list of commodity entries.
 */
package com.work.onlineschool.bean.studycard

/**
 * 学习卡课程
 */
class StudyCardDetailBean {
    var data: ArrayList<CommodityVo>? = null
    var flag = 0
    var msg: String? = ""
    var isClear = false

    class CommodityVo {

        var comId: Int? = 0

        var coverUrl: String? = ""

        var name: String? = ""
    }
}

/*
 * A Serializable list item used for both Q&A questions and job postings, with each use reading its
 * own field group below.
 */
package com.work.onlineschool.bean.qa

import java.io.Serializable

/**
 * 答疑列表返回bean 与招聘列表使用相同bean
 */
class QuestionVo : Serializable {

    //以下为答疑相关字段
    var userId: Int? = null
    var answerCount: Int? = null

    var nickName: String? = null
    var headImg: String? = null

    var contentType: Int? = null
    var topFlag: Int? = null
    var collectCount: Int? = null

    var scanCount: Int? = null
    var collectFlag: Int? = null // 0=未收藏，1=已收藏

    var questionTitle: String? = null
    var essenceFlag: Int? = null
    var content: String? = null
    var questionDesc: String? = null
    var labelContent: String? = null
    var questionId: Int? = null

    //以下为招聘相关字段
    var id: Int = 0
    var title: String? = null

    var checked = false

}

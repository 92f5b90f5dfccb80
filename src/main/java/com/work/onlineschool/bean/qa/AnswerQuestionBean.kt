/*
 * A response with a status flag, a message and a list of QuestionVo.
 */
package com.work.onlineschool.bean.qa

class AnswerQuestionBean {
    var flag: Int? = null
    var msg: String? = null
    var data: List<QuestionVo>? = null
}

/*
 * A detail response with the current answer, all answers, a label, an image path and the
 * collection state.
 */
package com.work.onlineschool.bean.qa

class QaDetailBean {
    var flag: Int? = null
    var msg: String? = null
    var currentAnswer: QaContentVo? = null//当前的题目回答
    var data: List<QaContentVo>? = null//所有的回答

    var labelContent: String? = null//标签
    var imgpath: String? = null//图片地址
    var isCollect: Int? = 0//0=未收藏，1=已收藏
}

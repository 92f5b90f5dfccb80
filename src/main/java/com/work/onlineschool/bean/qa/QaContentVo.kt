/*
 * Describes one answer or comment in a Q&A thread. Its data list holds more QaContentVo, so one
 * answer carries its comments as a nested tree.
 */
package com.work.onlineschool.bean.qa

class QaContentVo {

    var answerId: Int? = null
    var answerDesc: String? = null// content
    /*问题id*/
    var questionId: Int? = null
    /*答案创建人id*/
    var owerId: Int? = null
    var parentId: Int? = null

    var replyUserName: String? = null
    var replyUserId: Int? = null

    var replyUserNickName: String? = null

    var createTime: String? = null
    var createTimeStr: String? = null
    /**
     * Both counts start at 0 rather than null, unlike the other numeric fields in this class.
     */
    var likeCount: Int? = 0
    var answerLevel: Int? = null
    var replyCount: Int? = 0
    var likeFlag: Int? = null//0=未点赞，1=已点赞

    var owerNickName: String? = null
    var owerHeadImg: String? = null
    var userType: String? = null//是否为老师标志

    var data: List<QaContentVo>? = null//显示当前答案下的评论

    var isExpandle: Boolean = false

    var content: String? = null//写评论使用
}

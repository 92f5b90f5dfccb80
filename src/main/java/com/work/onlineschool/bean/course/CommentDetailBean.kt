/*
 * Holds a flag and message together with one comment. Each comment can hold reply comments of the
 * same type, so the data forms a tree of any depth.
 */
package com.work.onlineschool.bean.course

class CommentDetailBean {
    var msg: String= ""
    var flag: Int= 0
    var currentComment: com.work.onlineschool.bean.course.CommentDetailBean.CourseCommentVo?=null
    class CourseCommentVo{
        var commentId: String?=""
        /**
         * The reply count is a string starting at "0", so arithmetic needs parsing first.
         */
        var replyCount: String?="0"
        var comment: String?=""
        var score: Int=5
        var userType: String= "1"
        var userId: String?=""
        var nickName: String?=""
        var headUrl: String?=""
        var createTime: Long=0
        var replayUserId: String?=""
        var replayUserName: String?=""
        var replayUserType: Int=-1
        /**
         * Replies recurse through this list; null means none were set, which callers must tell
         * apart from an empty list.
         */
        var comments:java.util.ArrayList<CourseCommentVo>? = null
        var parentId: String?=""
        /**
         * Starts false; nothing in this class changes it.
         */
        var isExpandle: Boolean= false
    }
}

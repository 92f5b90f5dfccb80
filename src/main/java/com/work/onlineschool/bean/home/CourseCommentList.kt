/*
 * Carries one comment entry with its author's profile fields and reply count.
 */
package com.work.onlineschool.bean.home

/**
 * Only userId lacks a default value, so every construction must supply it.
 */
data class CourseCommentList(
    var commentId: String? = "",
    var comment: String? = null,
    var score: String? = null,
    var createTime: String? = null,
    var headUrl: String? = null,
    var nickName: String? = null,
    var userId: String,
    var userType: String? = null,
    var replyCount: Int = 0,
)

/*
 * A comment list with a flag; only msg may be left out when constructing it.
 */
package com.work.onlineschool.bean.home

import java.util.ArrayList

data class CourseComment(
        var comments:ArrayList<CourseCommentList>,
        var flag:Int,
        var msg:String = ""
)

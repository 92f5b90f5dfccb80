/*
 * A teacher's school, id, level, name, remark and picture URL; every field has a default, so it
 * can be built with no arguments.
 */
package com.work.onlineschool.bean

data class TeacherBaseInfo(var schoolName: String = "",
                           var teacherId: Int = 0,
                           var teacherLevel: String = "",
                           var teacherName: String? = "",
                           var remark: String? = "",
                           var headpicUrl: String = "")

/*
 * Groups a teacher's base info with a course list and a total course count.
 */
package com.work.onlineschool.bean

import com.work.onlineschool.bean.course.CommonCourseBean

data class TeacherInfo(val courseList: List<CommonCourseBean>,
                       val courseTotalCount: Int,
                       val teacherBaseInfo: TeacherBaseInfo)

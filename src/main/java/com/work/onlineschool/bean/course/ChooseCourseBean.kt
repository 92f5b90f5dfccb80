/*
 * Holds one nullable list of CommonCourseBean entries, which stays null until assigned rather than
 * starting empty.
 */
package com.work.onlineschool.bean.course

class ChooseCourseBean{
    var courseList: java.util.ArrayList<CommonCourseBean>?=null
}

/*
 * Pairs one lesson's CourseDetailLive data with its list of CourseDocBean.Lesson resources.
 */
package com.work.onlineschool.bean.course

import com.work.onlineschool.bean.home.CourseDetailLive

import java.util.ArrayList

class MyLessonDetailBean {
    var lessonSingle: CourseDetailLive? = null
    var resourceList: ArrayList<CourseDocBean.Lesson>? = null
}

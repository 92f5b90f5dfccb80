/*
 * Holds a flag, a message and a list of courses. Each course names a group of lessons, and each
 * lesson carries a name, URL, ids and format.
 */
package com.work.onlineschool.bean.course

class CourseDocBean {
    var flag: Int?=0
    var msg: String?=""
    var data: java.util.ArrayList<Course>?=null

    class Course{
        var lessonName: String?=""
        /**
         * Null until set; callers should treat null as no lessons.
         */
        var lessons: java.util.ArrayList<Lesson>? =null
    }

    class Lesson{
        var dataName: String?=""
        var dataUrl: String?=""
        var fileId: String?=""
        var resourceId: String?=""
        var dataFormat: String?=""
    }
}

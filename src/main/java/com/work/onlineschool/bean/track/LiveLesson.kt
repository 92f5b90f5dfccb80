/*
 * Holds a live-lesson schedule response: status fields, a today string, a list of date entries and
 * a list of lesson entries. Both nested classes are declared inner, so each instance keeps a
 * reference to an enclosing LiveLesson and can only be created through one.
 */
package com.work.onlineschool.bean.track

class LiveLesson {
    var flag: Int? = null
    var msg: String? = null
    var today: String? = null
    var resultList: List<CourseInfosVo>? = null
    var courseList: List<StudentCourseVo>? = null



    inner class StudentCourseVo {
        var isToday:Int?=null
        var lessonId: Int? =0
        var coverUrl: String? = null
        var liveFlag: Int? = null
        var videoFlag: Int? = null
        var faceFlag: Int? = null
        var realPrice: Double? = null
        var originalPrice: Double? = null
        var schoolShortName: String? = null
        var lessonName: String? = null
        var lessonDate: String? = null
        var lessonTimeStart: String? = null
        var lessonTimeEnd: String? = null
        var compCourseTime: String? = null
        /**
         * lessonCount is the only non-nullable field in this class and starts at 0 rather than
         * null.
         */
        var lessonCount: Int=0

        var commodityId: Int?=null
        var commodityName: String?=null
        //排课人数
        var buyNum: Int?=null
        //试学人数
        var actualNum: Int?=null

        //来自哪里
        var comId: Int?=null
        var comName: Int?=null
        //来自哪里的Id
        var proId: Int?=null
        var status: Int?=null
        //老师Id
        var teacherId: Int?=null
        //老师名字
        var teacherName: String?=null
        //科目
        var subjectName: String?= ""
        //下课标识
        var ivOver: Int?=null
        //直播间
        var classTypeId: Int?=null
    }

    inner class CourseInfosVo {
        var dateStr: String? = null
        var time: String? = null
        /**
         * selected is a nullable Int, so an entry that was never set reads as null rather than 0.
         */
        var selected: Int? = null
    }
}

/*
 * Holds a class report: a flag, a message and a payload of per-lesson watch records plus a study
 * rate.
 */
package com.work.onlineschool.bean.course

import java.util.ArrayList

class MyClassReportListBean {
    var flag: Int? = 0
    var msg: String? = ""
    var data: Data? = null

    class Data {
        var lessons: ArrayList<LessonWatchInfoVo>? = null
        var studyRate: String? = ""
    }

    class LessonWatchInfoVo {
        /**
         * The id and finish flag start at -1, not null, until they are assigned.
         */
        var lessonId: Int? = -1
        var lessonName: String? = ""
        var finishFlag: Int? = -1
        var lastJoinTime: String? = ""
        var watchTimeMax: String? = ""
        var watchTimeTotal: Int? = 0
        var reportUrl: String? = ""
    }
}

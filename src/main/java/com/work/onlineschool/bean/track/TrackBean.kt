/*
 * Learning-track summary: day counters, study totals, image server URL, course and interest lists,
 * user code and exam state.
 */
package com.work.onlineschool.bean.track

import com.work.onlineschool.bean.course.MyClassBean

class TrackBean {
    /**
     * userCode: 用户编号
     * myExamState: 用户考试报名状态
     */
    var today: Long = 0
    var yesterDay: Long = 0
    var sevenDayAgo: Long = 0
    var earlyMore: Long = 0
    /**
     * flag and msg start as null, while the study counters below start at 0 but still accept null.
     */
    var flag: Int? = null
    var msg: String? = null
    var studyTime: Int? = 0
    var studyDay: Int? = 0
    var finishCourse: Int? = 0
    var integral: Int? = 0
    var imageServeUrl: String? = null
    var myCourseData: ArrayList<MyClassBean>? = null
    var studyInterest: List<StudyInterestVO>? = null

    var userCode: String? = ""
    var myExamState: Int? = 0
}

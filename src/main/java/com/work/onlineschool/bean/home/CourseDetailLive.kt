package com.work.onlineschool.bean.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  详情页直播课节的数据bean
 */
@Parcelize
data class CourseDetailLive(
        var lessonId: Int = 0,
        var classLessonId: Int = 0,
        var lessonName: String? = null,
        var lessonDate: String? = null,
        var lessonDateStr: String? = null,
        var lessonTimeStart: String? = null,
        var lessonTimeEnd: String? = null,
        var teacherName: String? = "",
        var schoolName: String? = "",
        var headpicUrl: String? = "",
        var beCcId: String? = null,
        var beCcUserId: String? = null,
        var beCcApiKey: String? = null,
        var status: Int = 0,
        var pbStatus: Int = 0,
        var pbTime: String? = null,
        var afterStudyUrl: String? = null,
        var companyId: Int = 0,
        var liveReprotFlag: Int = 0,
        var homeWorkFlag: Int = 0,
        var beLectureId: Int = 0,
        var beTime: String? = null,
        var pbLectureId: Int = 0,
        var pbCcId: String? = null,
        var pbCcUserId: String? = null,
        var pbCcApiKey: String? = null,
        var playerType: String? = "",
        var ccUserId: String? = "",
        var roomId: String? = "",
        var liveId: String? = "",
        var recordId: String? = "",
        var liveMode: String? = "",
        var teacherId: Int = 0,
        var liveReprotUrl: String? = null,
        var viewerName: String? = null,
        var viewerToken: String? = null,
        var videoId: String? = null,
        var jsyUserId: String? = null,
        var jsyAppSecret: String? = null,
        var jsyChannelId: String? = null,
        var jsyVideoId: String? = null,
        var jsyAppId: String? = null,
        var jsyViewerId: String? = null,
        var jsyViewerName: String? = null
) : Parcelable

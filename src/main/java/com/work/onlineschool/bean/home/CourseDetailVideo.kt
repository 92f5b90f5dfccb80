package com.work.onlineschool.bean.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  详情页视频的数据bean
 */
@Parcelize
data class CourseDetailVideo(
        var chapterId: Int,
        var lectureId: Int,
        var lectureName: String? = null,
        var paperId: String? = null,
        var ccId: String? = null,
        var ccUserId: String? = null,
        var ccApiKey: String? = null,
        var studyStatus: String? = null,
        var preTime: Int,
        var teacherName: String? = "",
        var teacherId: Int? = 0, var headpicUrl: String = "", var schoolName: String? = "",
        var freeFlag: Int = -1,
        var roomId: String? = "",
        var liveId: String? = "",
        var recordId: String? = "",
        var isCcPlayBack: String? = "",
        var liveMode: String? = "",
        var jsyChannelId: String? = "",
        var jsyVideoId: String? = "",
        var jsyUserId: String? = "",
        var jsyAppId: String? = "",
        var jsyAppSecret: String? = "",
        var playerType: String? = "",
        var videoId: String? = ""
) : Parcelable

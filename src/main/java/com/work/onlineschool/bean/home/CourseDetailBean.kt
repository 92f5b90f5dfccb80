/*
 * Holds one course's detail record as a parcelable data class, so it can be passed through Android
 * Bundles and Intents; the nine Int parameters without defaults must be supplied by every caller,
 * while nullable text defaults to null and the later optional fields default to 0 or empty text.
 */
package com.work.onlineschool.bean.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and restores every constructor property in order, so the list element types
 * must themselves be parcelable.
 */
@Parcelize
data class CourseDetailBean(
    var flag: Int,
    var msg: String? = null,
    var buyFlag: Int,
    var actulNum: Int,
    var collectFlag: Int,
    var shareUrl: String? = null,
    var shareContent: String? = null,
    var liveFlag: Int,
    var realPrice: String? = null,
    var originalPrice: String? = null,
    var coverUrl: String? = null,
    var teacherName: String? = null,
    var classTypeName: String? = null,
    var courseIntroUrl: String? = null,
    var commentAvgScore: String? = null,
    var classTypeId: Int,
    var commodityId: Int,
    var companyId: Int,
    var isItFree: Int, //是否免费
    var chapterList: ArrayList<ChapterData>? = null,
    var liveList: ArrayList<CourseDetailLive>? = null,
    var homeworkFlag: Int? = 0,
    var courseTips: String? = "",
    var dataDocFlag: Int? = 0,
    var isSchoolPrice: Int? = 0,
    var viewerName: String? = "",//游客名称
    var viewerNamePolyv: String? = "",//游客名称
    var viewerId: String? = "",//游客id
    var viewerToken: String? = "",//游客点播密钥
    var courseTime: String? = "",
    var communicateCodeImage: String? = "",
    var openFlag: Int? = 0,
    var itemOneCode: String? = "",
    var itemSecondCode: String? = "",
    var itemThirdCode: String? = ""
):Parcelable

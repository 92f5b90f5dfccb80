/*
 * A Parcelable chapter with its CourseDetailVideo list and a selected flag; @Parcelize generates
 * the parceling code.
 */
package com.work.onlineschool.bean.home

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChapterData(
        var chapterId: Int,
        var chapterName: String? = "",
        var data: ArrayList<CourseDetailVideo>? = null,
        var isSelected: Boolean = false
) : Parcelable

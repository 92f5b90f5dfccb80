/*
 * Fetches the comments for one lesson and student, and delivers the outcome on the main thread to
 * CourseCommentObserver and CourseCommentErrorHandler, both built with this view model.
 */
package com.work.onlineschool.views.course.viewmodel

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.home.CourseComment
import unnamed.CourseCommentErrorHandler
import unnamed.CourseCommentObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import io.reactivex.schedulers.Schedulers

class CommentViewModel : BaseViewModel() {
    var courseComments = ObservableLiveData<CourseComment>()
    var commentError = ObservableLiveData<String>()
    /**
     * getCourseComments receives lessonId first and then studentId; the request itself runs on
     * Schedulers.io().
     */
    fun loadComments(lessonId: Int, studentId: Int) {
        val apiService = OnlineSchoolApi.getInstance()
        apiService.getCourseComments(lessonId, studentId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseCommentObserver(this), CourseCommentErrorHandler(this))
    }
}

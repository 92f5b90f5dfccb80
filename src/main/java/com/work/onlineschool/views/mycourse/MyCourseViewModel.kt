/*
 * Fetches the user's course list from OnlineSchoolApi and hands the response to consumers that
 * receive this view model; message and courseData are public ObservableLiveData holders for
 * observers.
 */
package com.work.onlineschool.views.mycourse

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.BaseBean
import com.work.onlineschool.bean.course.MyCourseBean

import unnamed.ErrorConsumer
import unnamed.MyCourseConsumer
import io.reactivex.Observable
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi

class MyCourseViewModel : BaseViewModel() {
    public var message = ObservableLiveData<String>()
    public var courseData = ObservableLiveData<MyCourseBean>()

    fun loadMyCourses(pageIndex: Int, userId: String, subjectCode: String,
                      courseTypeCode: String, courseStatusCode: String, companyId: String) {
        var result: Observable<BaseBean<MyCourseBean>> = OnlineSchoolApi.getInstance().getMyCourses(pageIndex, userId, subjectCode, courseTypeCode, courseStatusCode, companyId)
        // Each call subscribes to a new request through the base class's applySchedulers; the
        // returned Disposable is not stored here.
        applySchedulers(result).subscribe(MyCourseConsumer(this), ErrorConsumer(this))
    }
}

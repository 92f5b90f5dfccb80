/*
 * Fetches course data for ChooseCourseActivity through OnlineSchoolApi. Each request hands its
 * Disposable to this view model via doOnSubscribe(this), runs on the io scheduler and delivers on
 * the Android main thread to consumer objects built with this view model. courseData, selectData
 * and messageData are the fields the activity observes.
 */
package com.work.onlineschool.views.home.choose

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.course.ChooseCourseBean
import com.work.onlineschool.bean.course.ChooseSelectBean

import unnamed.ChooseCourseErrorConsumer
import unnamed.ChooseCourseSuccessConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NetworkErrorConsumer5
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.RecordCourseSuccessConsumer
import io.reactivex.schedulers.Schedulers

class ChooseCourseViewModel : BaseViewModel() {

    var courseData= ObservableLiveData<ChooseCourseBean>()
    var selectData= ObservableLiveData<ChooseSelectBean>()
    var messageData= ObservableLiveData<String>()
    /**
     * Loads the given page with every filter empty, so only recId and recCode narrow the list.
     */
    fun loadCourses(page:Int,recId:String,recCode:String){
        // companyId is also sent as 0 here.
        requestCourses(0,"","","","","","",page,recId, recCode)
    }

    fun requestCourses(companyId:Int,typeCode:String,termCode:String,gradeCode:String,
                       subjectCode:String, minPrice:String, maxPrice:String,currentPage:Int,
                       recId:String,recCode:String){
        // The API takes currentPage first and companyId after the price bounds, unlike this
        // method's parameter order; prices stay strings, so an empty string is passed through
        // unchanged.
        OnlineSchoolApi.getInstance().getChooseCourseList(currentPage, typeCode, termCode, gradeCode, subjectCode,
                minPrice, maxPrice, companyId, recId, recCode)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChooseCourseSuccessConsumer(this), NetworkErrorConsumer5(this))
    }

    /**
     * Errors here go to ChooseCourseErrorConsumer, not the NetworkErrorConsumer5 used by
     * requestCourses.
     */
    fun loadCourseByRecord(recCode:String,companyId:Int){
        OnlineSchoolApi.getInstance().getChooseSelect(recCode,companyId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecordCourseSuccessConsumer(this), ChooseCourseErrorConsumer(this))
    }
}

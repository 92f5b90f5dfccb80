/*
 * Holds the class list and message for MyClassActivity and fetches one page of classes at a time.
 */
package com.work.onlineschool.views.track.myclass

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.course.MyClassBean
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ErrorConsumer
import io.reactivex.schedulers.Schedulers
import unnamed.MyClassListConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi

/**
 * 我的课程
 */
class MyClassViewModel : BaseViewModel(){

    var classList = ObservableLiveData<ArrayList<MyClassBean>>()
    var message = ObservableLiveData<String>()

    /**
     * The request runs on an io thread and its result is delivered on the main thread;
     * doOnSubscribe hands the subscription to this view model, and both consumers are given this
     * view model, which owns classList and message.
     */
    fun loadClasses(userId :String,page :Int){
        OnlineSchoolApi.getInstance().getMyClassList(userId,page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MyClassListConsumer(this), ErrorConsumer(this))
    }

}

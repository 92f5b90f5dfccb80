/*
 * Fetches one page of homework for a user, class and lesson through the shared API instance. It
 * hands the outcome to a success consumer and an error consumer, both built with this view model,
 * which holds homeWorkData and errorMessage5 for observers.
 */
package com.work.onlineschool.views.track.homework

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.homework.MyHomeWorkBean
import io.reactivex.android.schedulers.AndroidSchedulers

import unnamed.HomeWorkErrorConsumer
import unnamed.HomeWorkSuccessConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import io.reactivex.schedulers.Schedulers

class MyHomeWorkViewModel : BaseViewModel() {
    var homeWorkData = ObservableLiveData<MyHomeWorkBean>()
    var errorMessage5 = ObservableLiveData<String>()
    /**
     * doOnSubscribe(this) passes each request's Disposable to this view model, which therefore has
     * to be a Consumer<Disposable>.
     */
    fun loadHomeWork(userId: String, classId: Int, page: Int, lessonId: Int) {
        // Subscribed on Schedulers.io() but observed on the main thread, so both consumers run on the UI
        // thread.
        OnlineSchoolApi.getInstance().getHomework(userId, classId, page, lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeWorkSuccessConsumer(this), HomeWorkErrorConsumer(this))
    }
}

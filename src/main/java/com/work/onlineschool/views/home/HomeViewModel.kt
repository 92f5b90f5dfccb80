/*
 * Loads the home page data for a user and keeps the subscription in a private CompositeDisposable.
 * onCleared empties that container, so an unfinished request stops delivering to consumers that
 * hold this view model.
 */
package com.work.onlineschool.views.home

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.home.HomeModeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.HomeErrorConsumer
import unnamed.HomeSuccessConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class HomeViewModel : BaseViewModel() {
    var homeData = ObservableLiveData<ArrayList<HomeModeBean.HomePageDataVO>>()
    var homeError = ObservableLiveData<String>()
    private val disposables = CompositeDisposable()
    /**
     * Unlike the other view models, there is no doOnSubscribe here; the subscription is kept
     * in this view model's own disposables.
     */
    fun loadHomePage(userId: String) {
        val apiService = OnlineSchoolApi.getInstance()
        disposables.add(apiService.getHomeMode(userId,"2.3.7.1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeSuccessConsumer(this), HomeErrorConsumer(this)))
    }

    /**
     * Clearing before super.onCleared disposes any pending getHomeMode subscription. Using clear
     * rather than dispose leaves the container usable if loadHomePage is called again.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}

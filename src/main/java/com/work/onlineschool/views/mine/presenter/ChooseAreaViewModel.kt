/*
 * Requests area data from OnlineSchoolApi on an IO thread. The result is handed on the main thread
 * to ChooseAreaSuccessHandler or ChooseAreaErrorHandler, both built with this view model, which
 * exposes provinces and message as LiveData.
 */
package com.work.onlineschool.views.mine.presenter

import android.arch.lifecycle.MutableLiveData

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.InproveInfoBean

import unnamed.ChooseAreaErrorHandler
import unnamed.ChooseAreaSuccessHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import io.reactivex.schedulers.Schedulers

/**
 * Package:     com.work.onlineschool.views.mine.presenter
 * ClassName:   ChooseAreaViewModel
 */
class ChooseAreaViewModel : BaseViewModel() {
    var provinces = MutableLiveData<ArrayList<InproveInfoBean.Provinces>>()
    var message = MutableLiveData<String>()

    fun loadAreas(dictCode: String, dataLevel: Int) {
        // dataLevel goes out as decimal text, so 2 becomes "2". doOnSubscribe(this) hands this
        // view model the Disposable as the request starts.
        OnlineSchoolApi.getInstance()
                .getAreas(dictCode, dataLevel.toString())
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChooseAreaSuccessHandler(this),
                        ChooseAreaErrorHandler(this))
    }

}

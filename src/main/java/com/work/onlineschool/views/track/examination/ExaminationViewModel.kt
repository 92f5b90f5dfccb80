/*
 * Holds the exam screens' LiveData fields and fetches exam pages from OnlineSchoolApi. The request
 * runs on an IO thread, and the result or error is delivered on the main thread to
 * ExaminationConsumer or ExaminationErrorConsumer, both built with this view model.
 */
package com.work.onlineschool.views.track.examination

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.examination.ExaminationBean
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ExaminationConsumer
import unnamed.ExaminationErrorConsumer
import io.reactivex.schedulers.Schedulers
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi

class ExaminationViewModel : BaseViewModel() {

    var examList = ObservableLiveData<ArrayList<ExaminationBean.ExamVo>>()
    var pendingExamList = ObservableLiveData<ArrayList<ExaminationBean.ExamVo>>()
    var userCodeData = ObservableLiveData<String>()
    var yearList = ObservableLiveData<ArrayList<String>>()
    var yearData = ObservableLiveData<String>()

    fun loadExams(userId: String, page: Int) {
        // An empty year and type 0 are passed, whereas the finished-exam fragment always requests
        // type 1.
        requestExams(userId, page, "", 0)
    }

    fun requestExams(userId: String, page: Int, year: String, type: Int) {
        OnlineSchoolApi.getInstance().getExaminations(userId, page, year, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExaminationConsumer(this), ExaminationErrorConsumer(this))
    }

}

/*
 * Fetches the school list for a company type code and exposes the results through two observable
 * fields that the activity and the fragments watch.
 */
package com.work.onlineschool.views.home.school

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.myschool.SchoolListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.SchoolErrorConsumer
import unnamed.SchoolListConsumer
import io.reactivex.schedulers.Schedulers

class SchoolViewModel : BaseViewModel() {


    var schoolData: ObservableLiveData<SchoolListBean.Data> = ObservableLiveData()
    var messageData: ObservableLiveData<String> = ObservableLiveData()


    /**
     * Each call starts a new request on the io scheduler and delivers its outcome on the main
     * thread to the two consumers, each given this view model. The activity's own load passes an
     * empty code.
     */
    fun loadSchools(companyTypeCode: String) {
        OnlineSchoolApi.getInstance()
            .getSchoolList(companyTypeCode)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SchoolListConsumer(
                    this
                ),
                SchoolErrorConsumer(
                    this
                )
            )
    }

}

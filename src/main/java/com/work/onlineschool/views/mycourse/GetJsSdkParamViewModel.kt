/*
 * Loads JS-SDK parameters and checks a commodity's status by its id. Each call starts one request
 * and passes this view model to its consumers, which can use the live-data fields and errorText.
 */
package com.work.onlineschool.views.mycourse

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.JsParamsBean
import com.work.onlineschool.bean.SuccessBean
import unnamed.CommodityStatusConsumer
import unnamed.ErrorRetryListener
import unnamed.JsParamsConsumer
import unnamed.JsParamsErrorConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi

class GetJsSdkParamViewModel : BaseViewModel() {
    var successData = ObservableLiveData<SuccessBean>()
    var errorMsg = ObservableLiveData<String>()
    var jsParams = ObservableLiveData<JsParamsBean>()
    val errorText = "获取参数异常，请重试"

    fun loadJsSdkParam(commodityId: Int) {
        // retry(3) resubscribes after each of up to three errors, so one call makes up to four
        // attempts before JsParamsErrorConsumer receives the error.
        val observable = OnlineSchoolApi.getInstance().getJsParams(commodityId).retry(3)
        applySchedulers(observable)
                .subscribe(JsParamsConsumer(this), JsParamsErrorConsumer(this))
    }

    fun checkCommodity(commodityId: Int) {
        // Same retry rule: at most four attempts before ErrorRetryListener is called.
        val observable = OnlineSchoolApi.getInstance().getCommodityStatus(commodityId).retry(3)
        applySchedulers(observable)
                .subscribe(CommodityStatusConsumer(this), ErrorRetryListener(this))
    }
}

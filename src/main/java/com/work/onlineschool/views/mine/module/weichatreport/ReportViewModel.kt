/*
 * Runs the two WeChat reminder requests for MyWeiChatReport and publishes results through three
 * LiveData fields that the activity observes. Each call does its network work on the io scheduler
 * and delivers on the main thread. Success goes to a result consumer and failure to
 * ReportErrorConsumer, each built with this view model.
 */
package com.work.onlineschool.views.mine.module.weichatreport

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean
import com.work.onlineschool.bean.weichatreport.WeiChatReportBean
import unnamed.ObservableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OnlineSchoolApi
import unnamed.ReportDataConsumer
import unnamed.ReportErrorConsumer
import unnamed.ReportResultConsumer
import io.reactivex.schedulers.Schedulers

class ReportViewModel : BaseViewModel() {
    var reportLiveData = ObservableLiveData<WeiChatReportBean.Data>()
    var bindLiveData = ObservableLiveData<SendWeiChatBindBean.Data>()
    var messageLiveData = ObservableLiveData<String>()

    fun loadReport(userId: String, mode: Int) {
        // mode is passed straight to getWeiChatReport, and every call in the activity sends -1.
        // doOnSubscribe(this) hands each subscription's Disposable to this view model.
        OnlineSchoolApi.getInstance().getWeiChatReport(userId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .subscribe(ReportDataConsumer(this), ReportErrorConsumer(this))
    }

    fun bindWeiChat(userId: String, openid: String, templateId: String, action: String, scene: Int, reserved: String) {
        // scene arrives as an Int from WeChat's reply and is sent as its decimal string.
        OnlineSchoolApi.getInstance().bindWeiChat(userId, openid, templateId, action, scene.toString(), reserved)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this)
            .subscribe(ReportResultConsumer(this), ReportErrorConsumer(this))
    }
}

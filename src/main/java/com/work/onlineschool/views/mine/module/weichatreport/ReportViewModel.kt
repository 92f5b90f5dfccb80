package com.work.onlineschool.views.mine.module.weichatreport

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean
import com.work.onlineschool.bean.weichatreport.WeiChatReportBean
import unnamed.BindErrorConsumer
import unnamed.H
import unnamed.HEa
import unnamed.OnlineSchoolApi
import unnamed.ReportDataConsumer
import unnamed.ReportErrorConsumer
import unnamed.ReportResultConsumer
import unnamed.vRa

class ReportViewModel : BaseViewModel() {
    var reportLiveData = H<WeiChatReportBean.Data>()
    var bindLiveData = H<SendWeiChatBindBean.Data>()
    var messageLiveData = H<String>()

    /**
     * mode is passed to the API unchanged; the activity always passes -1.
     */
    fun loadReport(userId: String, mode: Int) {
        OnlineSchoolApi.getInstance().getWeiChatReport(userId, mode)
                .subscribeOn(vRa.b())
                .observeOn(HEa.a())
                .doOnSubscribe(this)
                .subscribe(ReportDataConsumer(this), ReportErrorConsumer(this))
    }

    /**
     * scene is sent to the API as its decimal string, so 1 becomes "1". Results and errors go to
     * consumers that are given this model.
     */
    fun bindWeiChat(userId: String, openid: String, templateId: String, action: String, scene: Int, reserved: String) {
        OnlineSchoolApi.getInstance().bindWeiChat(userId, openid, templateId, action, scene.toString(), reserved)
            .subscribeOn(vRa.b())
            .observeOn(HEa.a())
            .doOnSubscribe(this)
            .subscribe(ReportResultConsumer(this), BindErrorConsumer(this))
    }
}

/*
 * Reports a page visit through OnlineSchoolApi.updateUserInfo whenever the observed lifecycle
 * owner resumes (entry) or stops (exit). The user is identified by the cached user detail id, or
 * by the device id when no user is cached. Both page-number properties start from the same
 * constructor value, and requestData blanks one of them per request. Requests run on the IO
 * scheduler and are handled by PageReportSuccessHandler and PageReportErrorHandler.
 */
package com.work.onlineschool.observer

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import unnamed.DataCacheController
import unnamed.DeviceIdentity
import unnamed.OnlineSchoolApi
import unnamed.OrganizationCodes
import unnamed.PageReportErrorHandler
import unnamed.PageReportSuccessHandler
import io.reactivex.schedulers.Schedulers

class OrganizationObserver(inPageNo: String, type: String, reservationType: String, pkId: String) : LifecycleObserver {

    var savedPageNo = inPageNo
    var pageNo = inPageNo
    var type = type
    var reservationType = reservationType
    var pkId = pkId

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun onResume() {

        requestData(true)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public fun onStop() {

        requestData(false)

    }

    /**
     * Reports entering (isIn) or leaving the page; the page number that does not apply is sent empty.
     */
    fun requestData(isIn: Boolean) {

        // Local copies shadow the properties, so blanking one below changes only this request and
        // leaves the stored values intact for the next call.
        var pageNo = pageNo
        var savedPageNo = savedPageNo

        // Example with inPageNo "A": entry sends ("A", "") and exit sends ("", "A").
        if (isIn) {
            savedPageNo = ""
        } else {
            pageNo = ""
        }

        // For the OrganizationCodes.codeHundredOne type only entry is reported, and exit requests
        // are skipped.
        if (type == OrganizationCodes.codeHundredOne && !isIn) return

        // The identifier argument falls back to DeviceIdentity.getDeviceId() when
        // DataCacheController has no userDetail.
        OnlineSchoolApi.getInstance().updateUserInfo(pageNo, savedPageNo,
                if (DataCacheController.getInstance().userDetail != null) DataCacheController.getInstance().userDetail.id else DeviceIdentity.getDeviceId(),
                "2", "1", type, reservationType, pkId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(PageReportSuccessHandler, PageReportErrorHandler)

    }

}

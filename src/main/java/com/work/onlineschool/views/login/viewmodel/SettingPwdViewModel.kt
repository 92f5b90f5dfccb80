/*
 * Submits a new password with type "5". The subscription is kept in a `CompositeDisposable` that
 * is cleared in `onCleared`, so a pending request stops delivering once the view model is
 * discarded. Success and error are handed to consumer classes that receive this view model.
 */
package com.work.onlineschool.views.login.viewmodel

import com.work.onlineschool.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.SettingPwdErrorConsumer
import unnamed.SettingPwdConsumer

class SettingPwdViewModel: BaseViewModel(){
    //设置密码结果的回调
    val resultData = ObservableLiveData<String>()
    //创建一个可观察的LiveData子类，方便监测异常信息
    val messageData = ObservableLiveData<String>()
    private val disposables = CompositeDisposable()

    /**
     * `clear()` disposes every held subscription but leaves the container reusable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * `mMsgCode` is passed in the API's verification-code position, the fourth argument.
     */
    fun submitNewPassword(userId: String,phone: String, password: String, mMsgCode:String){
        disposables.add(OnlineSchoolApi.getInstance().resetPassword(userId,phone,password,mMsgCode,"5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingPwdConsumer(this), SettingPwdErrorConsumer(this)))
    }
}

/*
 * Wraps three SMS-code requests: sending a code, checking a code and changing the bound mobile.
 * Each call subscribes on the IO scheduler and delivers on the main thread. `doOnSubscribe(this)`
 * hands the new subscription to the view model itself. Success and error go to small consumer
 * classes that are given this view model. The public `ObservableLiveData` fields are what screens
 * observe for results.
 */
package com.work.onlineschool.views.login.viewmodel

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.PhoneCodeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ChangeMsgCodeErrorConsumer
import unnamed.GetMsgCodeErrorConsumer
import io.reactivex.schedulers.Schedulers
import unnamed.MsgCodeConsumer
import unnamed.MsgCodeErrorConsumer
import unnamed.ObservableLiveData
import unnamed.PhoneCodeConsumer
import unnamed.OnlineSchoolApi
import unnamed.VerifyMsgCodeConsumer

class GetMsgCodeViewModel: BaseViewModel() {

    //获取验证码的回调
    val codeData = ObservableLiveData<PhoneCodeBean>()

    //创建一个可观察的LiveData子类，方便监测异常信息
    val messageData = ObservableLiveData<String>()

    val tokenData = ObservableLiveData<String>()
    //创建一个可观察的LiveData子类，方便监测验证码校验后的信息
    val stateData = ObservableLiveData<String>()

    /**
     * The `type` is passed through unchanged. `ForgetPwdViewModel` uses 2 for the forgot-password
     * case.
     */
    fun sendMsgCode(userId: String,phone: String,type: Int){
        OnlineSchoolApi.getInstance().getPhoneCode(userId, phone, type)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhoneCodeConsumer(this), MsgCodeErrorConsumer(this))
    }

    /**
     *校验验证码
     */
    fun verifyMsgCode(userId: String,phone: String,type: Int,msgCode: String){
        // `msgCode` is the code the user typed, sent for server-side checking together with the
        // same `userId`, `phone` and `type`.
        OnlineSchoolApi.getInstance().checkSmsCode(userId, phone, type,msgCode)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyMsgCodeConsumer(this), GetMsgCodeErrorConsumer(this))
    }

    /**
     *重新绑定手机号
     */
    fun changePhoneMsgCode(userId: String,phone: String,oldPhone: String,msgCode: String){
        // Takes both the new and the old phone along with the code, and routes the outcome to
        // `MsgCodeConsumer` or `ChangeMsgCodeErrorConsumer`.
        OnlineSchoolApi.getInstance().changeMobile(userId,phone,oldPhone,msgCode)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MsgCodeConsumer(this), ChangeMsgCodeErrorConsumer(this))
    }
}

/*
 * Holds the forgot-password flow for a view attached through `attachView`. `sendMsgCode` checks
 * the phone and requests a code of type 2. A successful response is routed by the helper consumer
 * back through `handleMsgCodeOf` into `handleMsgCode`, which starts an SMS countdown and forwards
 * the bean to the view. `resetPassword` validates the inputs and either posts a message to
 * `messageData` or calls the reset API. The two `update…State` methods enable or disable the
 * view's buttons. Most methods do nothing until a view is attached.
 */
package com.work.onlineschool.views.login.viewmodel

import android.text.TextUtils
import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.ForgetPasswordBean
import com.work.onlineschool.bean.PhoneCodeBean
import unnamed.ForgetPwdContract
import unnamed.ForgetPwdErrorConsumer
import unnamed.ForgetPwdErrorConsumer2
import unnamed.ForgetPwdListener
import unnamed.ForgetPwdPhoneCodeConsumer
import unnamed.ForgetPwdResultConsumer
import unnamed.ObservableLiveData
import unnamed.PhoneUtils
import unnamed.OnlineSchoolApi
import unnamed.SmsCountdownTimer

/**
 * ForgetPwd 忘记密码
 */
class ForgetPwdViewModel: BaseViewModel() {

    companion object {
        /**
         * These static accessors give the outside consumer and listener classes access to the
         * private view and the private code handler.
         */
        @JvmStatic fun getView(vm: ForgetPwdViewModel) = vm.view
        @JvmStatic fun handleMsgCodeOf(vm: ForgetPwdViewModel, code: PhoneCodeBean?) = vm.handleMsgCode(code)
    }

    /**
     * Stays null until `attachView`; `handleMsgCode`, `resetPassword` and the state updaters
     * return early while it is null.
     */
    private var view: ForgetPwdContract.View? = null

    //创建一个可观察的LiveData子类，方便监测异常信息
    var messageData = ObservableLiveData<String>()

    //重置密码结果的回调
    var resultData = ObservableLiveData<ForgetPasswordBean>()

    /**
     * Replaced with a new timer on each successful code response.
     */
    private var countdown: SmsCountdownTimer? = null

    /**
     * 绑定计时器回调
     */
    private fun bindCountdown() {
        // `handleMsgCode` only calls this after assigning `countdown`, so the `!!` holds there.
        countdown!!.setListener(ForgetPwdListener(this))
    }

    /**
     * Safe to call when no code was ever requested, because of the null-safe call.
     */
    fun cancelCountdown(){
        countdown?.cancelCountdown()
    }

    /**
     * just for sms code
     */
    private fun handleMsgCode(code: PhoneCodeBean?) {
        if (view == null) {
            return
        }
        // The listener is bound before `startCountdown` is called, so the timer has its callback
        // from the start.
        countdown = SmsCountdownTimer(true)
        bindCountdown()
        countdown!!.startCountdown()
        view?.showMsgCodeResult(code)
    }

    fun attachView(view: ForgetPwdContract.View) {
        this.view = view
    }


    fun sendMsgCode(phone: String?) {
        //校验手机号
        if (TextUtils.isEmpty(phone)) {
            // Phone errors here go to `view.showError`, while `resetPassword` reports through
            // `messageData` instead.
            view?.showError("请输入电话")
            return
        } else if (!PhoneUtils.isValidPhone(phone)) {
            view?.showError("手机号格式不正确")
            return
        }

        //type=2--表示忘记密码时传
        val observable =OnlineSchoolApi.getInstance().getPhoneCode("", phone, 2)
        // `applySchedulers` comes from `BaseViewModel`. The two consumers receive this view model
        // so they can reach its state.
        applySchedulers(observable).subscribe(ForgetPwdPhoneCodeConsumer(this), ForgetPwdErrorConsumer2(this))
    }

    /**
     * 重置密码
     */
    fun resetPassword(phone: String, verificationCode: String, password: String, mMsgCode:String?) {
        // Checks run in order and the first failure wins. For example, a 10-digit phone with a bad
        // code only reports the phone error.
        if (view == null) {
            return
        }
        //校验手机号
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            messageData.value = "手机号格式不正确"
            return
        }
        //校验验证码
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length != 6) {
            messageData.value = "验证码有误"
            return
        }
        //校验密码
        if (6 > password.length) {
            messageData.value = "密码不能少于6位"
            return
        }
        //校验密码长度
        if (TextUtils.isEmpty(password) || password.length < 6) {
            messageData.value = "密码由6-18个字符组成"
            return
        }
        // Checked last, so an empty `mMsgCode` is reported only once the typed fields pass. The
        // API call sends `verificationCode`, not `mMsgCode`.
        if (TextUtils.isEmpty(mMsgCode)) {
            messageData.value = "请获取验证码"
            return
        }

        val observable =OnlineSchoolApi.getInstance().resetPassword("", phone, password, verificationCode,"2")
        applySchedulers(observable).subscribe(ForgetPwdResultConsumer(this), ForgetPwdErrorConsumer(this))
    }

    fun updateSubmitState(phone: CharSequence, verificationCode: CharSequence, password: CharSequence) {
        if (view == null) {
            return
        }

        // For example, phone "13800138000" (11 characters), code "123456" and password "abcdef"
        // reach the `else` branch and enable submit.
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            view?.setSubmitEnabled(false)
        } else if (TextUtils.isEmpty(verificationCode) || verificationCode.length != 6) {
            view?.setSubmitEnabled(false)
        } else if (TextUtils.isEmpty(password) || password.length < 6) {
            view?.setSubmitEnabled(false)
        } else {
            view?.setSubmitEnabled(true)
        }
    }

    fun updatePhoneState(phone: CharSequence) {
        if (view == null) {
            return
        }

        // Only an exact length of 11 enables the code button; the digits themselves are not
        // checked here.
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            view?.setCodeEnabled(false)
        } else {
            view?.setCodeEnabled(true)
        }
    }
}

/*
 * Lets the user set a new phone number, with the current number arriving as an intent extra. Text
 * watchers and click listeners are separate classes built with this activity. GetMsgCodeViewModel
 * reports state, token and code results to them through LiveData. The companion exposes the view
 * model, the timer handle and startCountDown, so those helpers can start a countdown of 60 ticks.
 * It runs on a one-second Rx interval observed on the main thread and is disposed when the
 * activity finishes.
 */
package com.work.onlineschool.views.login

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel
import com.work.onlineschool.widget.TitleBar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import unnamed.CountdownObserver
import unnamed.PhoneCodeWatcher
import unnamed.PhoneTextWatcher
import unnamed.SendCodeAction
import unnamed.SettingCallPhoneClickListener
import unnamed.SettingCodeObserver
import unnamed.SettingPhoneFinishListener
import unnamed.SettingPhoneObserver
import unnamed.SettingSureClickListener
import unnamed.SettingTokenObserver

class SettingPhoneActivity: NewBaseViewActivity() {

    lateinit var mViewModel: GetMsgCodeViewModel
    private var timerSubscription: Disposable? = null
    /**
     * Filled from the "phone" extra in initViews, and public so outside helpers can read and
     * change it.
     */
    var phone = ""

    /*--- *-*-*-*-*-* 用于提供外部启动接口  *-*-*-*-*-*---*/
    companion object Launcher{
        /**
         * The number passed here becomes the phone field once initViews runs.
         */
        fun start(context: Context, phone: String){
            val intent = Intent(context, SettingPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }

        /**
         * Outside helpers use these accessors, and getViewModel throws if it is called before
         * initViews has set the lateinit field.
         */
        @JvmStatic fun getViewModel(a: SettingPhoneActivity) = a.mViewModel
        @JvmStatic fun getTimerSubscription(a: SettingPhoneActivity) = a.timerSubscription
        @JvmStatic fun startCountDownOf(a: SettingPhoneActivity) = a.startCountDown()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_phone
    }

    private fun addShowLayout() {
        val tittleBar = findViewById<TitleBar>(R.id.title_bar)
        tittleBar.backImg.setOnClickListener(SettingPhoneFinishListener(this))
        val executePhoneLayout = findViewById<LinearLayout>(R.id.callPhoneLl)
        executePhoneLayout.onThrottleClicks(SettingCallPhoneClickListener(this))
        val phoneEdit = findViewById<EditText>(R.id.edtNewPhone)
        phoneEdit.addTextChangedListener(PhoneTextWatcher(this))
        val codeEdit = findViewById<EditText>(R.id.edtMsgCode)
        codeEdit.addTextChangedListener(PhoneCodeWatcher(this))
        val sendCode = findViewById<TextView>(R.id.txtGetCode)
        sendCode.onThrottleClicks(SendCodeAction(this))
        val btnSure = findViewById<Button>(R.id.btnSure)
        btnSure.onThrottleClicks(SettingSureClickListener(this))
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(GetMsgCodeViewModel::class.java)
        mViewModel.stateData.observe(this, SettingPhoneObserver(this))
        mViewModel.tokenData.observe(this, SettingTokenObserver(this))
        mViewModel.codeData.observe(this, SettingCodeObserver(this))
    }

    //开始计时
    private fun startCountDown(){
        // The shared IntRef starts at 60 and is passed to CountdownObserver, which receives each
        // one-second tick on the main thread.
        val holder = Ref.IntRef()
        holder.element = 60
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(CountdownObserver(this, holder))
    }


    override fun onStop() {
        super.onStop()
        // The timer stops only when the activity is finishing, so it keeps running in the
        // background. The second dispose in onDestroy is then harmless.
        if (isFinishing) {
            timerSubscription?.dispose() //Activity销毁时停止计时
        }
    }

    override fun onDestroy() {
        timerSubscription?.dispose()
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra("phone")
        // The view model is created before the listeners are attached, so any listener that fires
        // already finds it set.
        initViewModel()
        addShowLayout()
    }



}

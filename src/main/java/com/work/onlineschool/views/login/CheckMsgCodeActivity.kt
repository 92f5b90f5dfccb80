/*
 * Runs an SMS verification step for the logged-in user. It masks the stored mobile number into a
 * hint, wires click and text listeners, and observes three LiveData streams from
 * GetMsgCodeViewModel. initViews must run first, because it fills the lateinit view model and
 * progress dialog that the companion accessors hand out. Helper classes built with this activity
 * reach its private state through the companion, and a one-second Rx interval drives the
 * countdown.
 */
package com.work.onlineschool.views.login

import android.app.ProgressDialog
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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CheckMsgBackClickListener
import unnamed.CheckMsgCallPhoneClickListener
import unnamed.CheckMsgCountdownObserver
import unnamed.CheckMsgGetCodeClickListener
import unnamed.CheckMsgMessageObserver
import unnamed.CheckMsgNextStepClickListener
import unnamed.CheckMsgTokenObserver
import unnamed.CloseEvent
import unnamed.CodeInputWatcher
import unnamed.PhoneCodeObserver

class CheckMsgCodeActivity: NewBaseViewActivity() {
    private var timerSubscription: Disposable? = null
    private lateinit var mViewModel: GetMsgCodeViewModel
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Holds the value of the "from" extra, and stays -1 when that extra is absent.
     */
    private var from: Int = -1


    /*--- *-*-*-*-*-* 用于提供外部启动接口  *-*-*-*-*-*---*/
    companion object Launcher{
        /**
         * initViews reads both extras back: "title" becomes the title bar text and "from" fills
         * the from field.
         */
        fun start(context: Context, title: String, from: Int){
            val intent = Intent(context, CheckMsgCodeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /**
         * These accessors let classes outside this one read private fields and start the timer.
         * The lateinit ones throw if they are called before initViews.
         */
        @JvmStatic fun getProgressDialog(a: CheckMsgCodeActivity) = a.mProgressDialog
        @JvmStatic fun getViewModel(a: CheckMsgCodeActivity) = a.mViewModel
        @JvmStatic fun getFrom(a: CheckMsgCodeActivity) = a.from
        @JvmStatic fun getTimerSubscription(a: CheckMsgCodeActivity) = a.timerSubscription
        @JvmStatic fun startCountDownOf(a: CheckMsgCodeActivity) = a.startCountDown()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_msg_code
    }

    private fun addShowLayout() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.backImg.setOnClickListener(CheckMsgBackClickListener(this))
        val txtGetCode = findViewById<TextView>(R.id.txtGetCode)
        txtGetCode.onThrottleClicks(CheckMsgGetCodeClickListener(this))
        val edtMsgCode = findViewById<EditText>(R.id.edtMsgCode)
        edtMsgCode.addTextChangedListener(CodeInputWatcher(this))
        val btnNextStep = findViewById<Button>(R.id.btnNextStep)
        btnNextStep.onThrottleClicks(CheckMsgNextStepClickListener(this))
        val callPhoneLl = findViewById<LinearLayout>(R.id.callPhoneLl)
        callPhoneLl.onThrottleClicks(CheckMsgCallPhoneClickListener(this))
    }



    //初始化菊花
    private fun initProgressDialog() {
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage("网络请求中....")
    }

    //初始化viewModel
    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(GetMsgCodeViewModel::class.java)
        mViewModel.codeData.observe(this, PhoneCodeObserver(this))
        mViewModel.tokenData.observe(this, CheckMsgTokenObserver(this))
        mViewModel.messageData.observe(this, CheckMsgMessageObserver(this))
    }

    //开始计时
    private fun startCountDown(){
        // Ref.IntRef is a mutable box, so the counter that starts at 60 is shared by reference
        // with CheckMsgCountdownObserver across ticks.
        val holder = Ref.IntRef()
        holder.element = 60
        // interval emits 0, 1, 2 and so on once a second off the main thread. observeOn moves each
        // tick to the main thread before CheckMsgCountdownObserver receives it.
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(CheckMsgCountdownObserver(this, holder))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        from = intent.getIntExtra("from", -1)
        findViewById<TitleBar>(R.id.title_bar).setTitleTxt(intent.getStringExtra("title"))
        // Keeps the first three and the last four characters of the number, so 12345678901 becomes
        // 123****8901. A mobile shorter than 11 characters makes substring throw, and a null
        // userDetail throws at !!.
        val text = "为保证账号安全，需要短信验证"+userDetail!!.mobile.substring(0, 3)+"****"+userDetail!!.mobile.substring(7, 11)
        val txtTip = findViewById<TextView>(R.id.txtPhoneTip)
        txtTip.text = text
        addShowLayout()
        initProgressDialog()
        initViewModel()
    }

    /**
     * EventBus calls this on the main thread for each CloseEvent posted while this instance is
     * registered, which finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(event: CloseEvent) {
        finish()
    }

    override fun onStop() {
        super.onStop()
        // The timer stops only when the activity is finishing, so the countdown keeps running
        // while the screen is merely in the background.
        if (isFinishing) {
            timerSubscription?.dispose() //Activity销毁时停止计时
        }
    }

    override fun onDestroy() {
        // Disposing again is harmless if onStop already did it. Dismissing the dialog keeps a
        // showing dialog from outliving the activity window.
        timerSubscription?.dispose()
        mProgressDialog.dismiss()
        super.onDestroy()
    }

}

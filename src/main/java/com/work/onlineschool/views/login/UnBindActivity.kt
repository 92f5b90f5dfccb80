/*
 * Handles unbinding the user's phone. It shows the user's stored mobile number and wires the
 * send-code and confirm buttons to listeners that share one `UnBindViewModel` through a holder. It
 * then observes the view model's send-code, error and unbind LiveData. `startCountdown` disables
 * the send button and drives a once-per-second subscriber. Its `Disposable` is kept in a field so
 * the countdown can be stopped once the activity is finishing. The companion's static accessors
 * let those outside listener and observer classes reach the private `userDetail`, the disposable
 * and the countdown.
 */
package com.work.onlineschool.views.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.mine.model.UnBindViewModel
import com.work.onlineschool.widget.TitleBar
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CountdownSubscriber
import io.reactivex.disposables.Disposable
import unnamed.BackClickListener
import unnamed.Holders
import unnamed.MsgCodeTextWatcher
import io.reactivex.Observable
import unnamed.SendCodeClickListener
import unnamed.SendCodeResultObserver
import unnamed.UnbindClickListener
import unnamed.UnbindMessageObserver
import unnamed.UnbindResultObserver
import android.arch.lifecycle.ViewModelProviders

class UnBindActivity: NewBaseViewActivity() {
    private var disposable: Disposable? = null

    companion object {
        @JvmStatic fun getUserDetail(a: UnBindActivity) = a.userDetail
        @JvmStatic fun getDisposable(a: UnBindActivity) = a.disposable
        @JvmStatic fun startCountdown(a: UnBindActivity) = a.startCountdown()
    }

    /**
     * Widens the inherited `getCachedView` to public so code outside the class hierarchy can call
     * it.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)
    /**
     * The label starts at "60秒" while the holder starts at 59, because `Observable.interval` first
     * emits after one second. At that point the subscriber can show the next value; later seconds
     * go 58, 57 and so on.
     */
    private fun startCountdown() {
        val holder = Holders.IntHolder()
        holder.value = 59
        findViewById<TextView>(R.id.btnSendMsg).text = "60秒"
        findViewById<TextView>(R.id.btnSendMsg).isEnabled = false
        // `interval` emits on RxJava's computation scheduler by default, so `observeOn` moves each
        // tick to the main thread where the `TextView` may be touched.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownSubscriber(this, holder))
    }



    /**
     * The countdown is disposed only when the activity is finishing, so it keeps running while the
     * activity is merely stopped, for example in the background.
     */
    override fun onStop() {
        super.onStop()
        if(this.isFinishing){
            disposable?.dispose()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_unbind_layout
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // One view model instance goes into a holder so both click listeners work on the same
        // object.
        val mViewModelHolder = Holders.ObjectHolder<UnBindViewModel>()
        mViewModelHolder.value = ViewModelProviders.of(this).get(UnBindViewModel::class.java)
        val titleBar : TitleBar = findViewById(R.id.titleBar)
        titleBar.getBackImg().setOnClickListener(
            BackClickListener(this)
        )
        // `userDetail` must be non-null before this screen opens; otherwise `!!` throws
        // `NullPointerException`.
        findViewById<EditText>(R.id.edtPhoneNum).setText(userDetail!!.mobile)
        findViewById<EditText>(R.id.edtMsgCode).addTextChangedListener(MsgCodeTextWatcher(this))
        findViewById<TextView>(R.id.btnSendMsg).setOnClickListener(SendCodeClickListener(this,mViewModelHolder))
        findViewById<TextView>(R.id.btnUnbindOk).setOnClickListener(UnbindClickListener(this,mViewModelHolder))
        // The three observers are lifecycle-bound to this activity, and all three read from the
        // same view model instance the click listeners use.
        mViewModelHolder.value!!.sendCodeResult.observe(this, SendCodeResultObserver(this))
        mViewModelHolder.value!!.errorMessage4.observe(this, UnbindMessageObserver(this))
        mViewModelHolder.value!!.unbindResult.observe(this, UnbindResultObserver(this))
     }

}

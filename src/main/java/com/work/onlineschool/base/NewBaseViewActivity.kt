/*
 * A base screen that loads the cached user when created, then reloads, clears or re-reads it as
 * login-status events arrive on the event bus. Subclasses supply the layout id and initViews.
 * onCreate sets the content, calls initViews, then lays a full-size overlay over everything. A
 * resumed flag follows onResume and onPause, and Java code reaches it, with the helper, through
 * static companion accessors. The event-bus registration and page analytics end in onStop when
 * finishing, or otherwise in onDestroy.
 */
package com.work.onlineschool.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.work.onlineschool.R
import com.work.onlineschool.bean.UserDetailBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionConsumer2
import unnamed.AdConfig
import unnamed.DataCacheController
import org.greenrobot.eventbus.EventBus
import unnamed.FinishAppEvent
import unnamed.LoginUtils
import unnamed.RefreshConsumer
import unnamed.ResultHolder
import unnamed.WindowHelper
import com.jakewharton.rxbinding2.view.RxView
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class NewBaseViewActivity : AppCompatActivity() {
    var userDetail: UserDetailBean? = null
    /**
     * Starts true before the first onPause; onPause, onResume and setResumed all overwrite it.
     */
    private var resumed = true
    private var helper: AdConfig? = null
    /**
     * Created on first use; an id whose lookup returned null is looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {
        @JvmStatic
        fun setResumed(activity: NewBaseViewActivity, resumed: Boolean) {
            activity.resumed = resumed
        }

        @JvmStatic
        fun getHelper(activity: NewBaseViewActivity): AdConfig? {
            return activity.helper
        }

        @JvmStatic
        fun setHelper(activity: NewBaseViewActivity, helper: AdConfig?) {
            activity.helper = helper
        }

        @JvmStatic
        fun isResumed(baseActivity: NewBaseViewActivity): Boolean {
            return baseActivity.resumed
        }
    }

    /**
     * Re-reads the cached user; with none it stops without scheduling anything, otherwise
     * RefreshConsumer(this) receives a timer tick on the main thread after 300 ms.
     */
    fun refreshUserDetail() {
        userDetail = DataCacheController.getInstance().getUserDetail()
        if (userDetail == null) {
            return
        }
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(RefreshConsumer(this))
    }

    private fun addShowLayout() {
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Inflated with no parent, so the match-parent params passed to addContentView size it to
        // the whole window.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_show_activity, null, false)
        addContentView(view, layoutParams)
    }

    /**
     * No thread mode is given, so finish runs on whatever thread posted the event.
     */
    @Subscribe
    fun finishAppEvent(event: FinishAppEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStatus(event: ResultHolder) {
        // Events that arrive while the screen is finishing are ignored.
        if (this.isFinishing) {
            return
        }
        // Code 0 reloads and schedules the delayed refresh, 1 drops the user, 3 re-reads it with
        // no refresh, and any other code is ignored.
        when (event.code) {
            0 -> {
                refreshUserDetail()
            }
            1 -> {
                clearUserDetail()
            }
            3 -> {
                userDetail = DataCacheController.getInstance().getUserDetail()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JAnalyticsInterface.onPageStart(this, javaClass.canonicalName)
        userDetail = DataCacheController.getInstance().getUserDetail()
        EventBus.getDefault().register(this)
        setContentView(getLayoutId())
        initViews(savedInstanceState)
        // Runs after setContentView and initViews, so the overlay is added last and sits above the
        // content.
        addShowLayout()
    }

    protected abstract fun initViews(savedInstanceState: Bundle?)
    protected abstract fun getLayoutId(): Int
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.Companion.update(this, false)
        resumed = true
    }

    override fun onStop() {
        super.onStop()
        // A screen that only stopped stays registered and keeps receiving events until it finishes
        // or is destroyed.
        if (this.isFinishing) {
            EventBus.getDefault().unregister(this)
            JAnalyticsInterface.onPageEnd(this, javaClass.canonicalName)
        }
    }

    override fun onDestroy() {
        // onStop may already have unregistered a finishing screen, so this check keeps onPageEnd
        // from being reported twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
            JAnalyticsInterface.onPageEnd(this, javaClass.canonicalName)
        }
        super.onDestroy()
    }

    fun isNetworkConnected(): Boolean {
        // The result is whatever LoginUtils.requireLogin returns for this screen; no check is made
        // here.
        return LoginUtils.requireLogin(this)
    }


    open fun clearUserDetail() {
        userDetail = null
    }

    fun setThrottleClickListener(view: View, callBack: () -> Unit) {
        // throttleFirst lets the first click through and drops the rest for 2 s; clicks at 0, 1.5
        // and 2.1 s run the callback at 0 and 2.1 s.
        RxView.clicks(view).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionConsumer2<Any>(callBack))
    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored view.
     */
    protected open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    protected open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}

/*
 * A base fragment that inflates a subclass layout, registers with the event bus once its view
 * exists, and keeps the cached user in step with login-status events. Code 0 reloads the user, 1
 * clears it, and 3 goes to the onLoginEvent hook. Each of these is open for subclasses. Views that
 * getCachedView finds are held until onDestroyView, which also unregisters from the bus, so they
 * never outlive the view they came from.
 */
package com.work.onlineschool.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.work.onlineschool.bean.UserDetailBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionConsumer
import unnamed.DataCacheController
import org.greenrobot.eventbus.EventBus
import unnamed.LoginUtils
import unnamed.ResultHolder
import com.jakewharton.rxbinding2.view.RxView
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class NewBaseViewFragment : Fragment() {
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The JVM names are changed so the property accessors do not clash with the explicit
     * getUserDetail and setUserDetail below.
     */
    @get:JvmName("userDetailProp") @set:JvmName("userDetailProp")
    var userDetail: UserDetailBean? = null

    // subclasses read and write the user both as the property and through these
    fun getUserDetail(): UserDetailBean? = userDetail
    fun setUserDetail(u: UserDetailBean?) { userDetail = u }

    // the tabs call Fragment.requireView, which support-library 28 lacks
    fun requireView(): View = view!!

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStatus(event: ResultHolder) {
        // A detached fragment ignores login events.
        if (activity == null) return
        when (event.code) {
            0 -> {
                refreshUserDetail(event)
            }
            1 -> {
                clearUserDetail()
            }
            3 -> {
                onLoginEvent(event)
            }
        }
    }

    /**
     * Does nothing by default; it is called for code 3 only.
     */
    open fun onLoginEvent(event: ResultHolder) {

    }

    open fun clearUserDetail() {
        userDetail = null
    }

    open fun refreshUserDetail(event: ResultHolder) {
        // Without an activity the stored user is left unchanged.
        if (activity == null) return
        userDetail = DataCacheController.getInstance().getUserDetail()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // manager attaches the view.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated registers again when a new view is made, so events are received only while
        // a view exists.
        EventBus.getDefault().unregister(this)
        // Cached views belong to the destroyed view, so they are dropped here.
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()
        // Ends the page report begun in onViewCreated.
        JAnalyticsInterface.onPageEnd(context, javaClass.canonicalName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JAnalyticsInterface.onPageStart(context, javaClass.canonicalName)
        // The EventBus.getDefault().isRegistered check keeps e from running twice when the view is created again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The user is loaded before initViews, so subclasses can read it while binding views.
        userDetail = DataCacheController.getInstance().getUserDetail()
        initViews(view, savedInstanceState)
    }

    protected abstract fun initViews(
            view: View?,
            savedInstanceState: Bundle?
    )


    fun isNetworkConnected(): Boolean {
        return LoginUtils.requireLogin(context)
    }

    fun setThrottleClickListener(view: View, callBack: () -> Unit) {
        // First click passes, and further clicks within 2 s are dropped.
        RxView.clicks(view).throttleFirst(2, TimeUnit.SECONDS).subscribe(ActionConsumer<Any>(callBack))
    }

    protected abstract fun getLayoutId(): Int

    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Before the view exists, null is returned and nothing is stored.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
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

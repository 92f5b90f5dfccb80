package com.work.onlineschool.base

import android.app.Application
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.bokecc.sdk.mobile.drm.DRMServer
import com.easefun.polyv.thirdpart.blankj.utilcode.util.Utils

/**
 * The application: keeps itself reachable for code without a context, and starts the helpers
 * that the screens rely on.
 */
class BaseApplication : Application() {
    // The CC video player reaches its DRM proxy through this server's port.
    private val drmServer = DRMServer()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // SPUtils reads its preferences through Utils' application
        Utils.init(this)
        JAnalyticsInterface.init(this)
        drmServer.start()
    }

    fun getDrmServer(): DRMServer = drmServer

    fun getPort(): Int = drmServer.getPort()

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}

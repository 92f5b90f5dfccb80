package com.work.onlineschool.base

import android.app.Application
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.easefun.polyv.thirdpart.blankj.utilcode.util.Utils

/**
 * The application: keeps itself reachable for code without a context, and starts the helpers
 * that the screens rely on.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // SPUtils reads its preferences through Utils' application
        Utils.init(this)
        JAnalyticsInterface.init(this)
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}

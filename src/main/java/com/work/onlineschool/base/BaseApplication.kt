package com.work.onlineschool.base

import android.app.Application

/**
 * The application. getInstance() hands it out as the context for classes that have none.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}

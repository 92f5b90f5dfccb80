package com.work.onlineschool.views.login

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Clicks on this view reach the listener at most once every 2 seconds, on the main thread.
 */
fun View.onThrottleClicks(listener: View.OnClickListener) {
    RxView.clicks(this).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { listener.onClick(this) }
}

/** The same for an action that takes no argument. */
fun View.onThrottleClicks(action: () -> Any?) {
    RxView.clicks(this).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { action() }
}

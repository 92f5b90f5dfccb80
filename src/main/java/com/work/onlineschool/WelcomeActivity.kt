/*
 * Runs the launch screen. It closes at once if it is not the task root; otherwise it shows a
 * full-bleed layout, subscribes to FinishAppEvent and starts a three-second timer. The firstIn
 * preference picks which consumer runs, on the main thread, when the timer fires. The timer is
 * disposed when the activity is finishing, and EventBus unregistration is guarded because the
 * early-exit path never registers.
 */
package com.work.onlineschool

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import unnamed.FinishAppEvent
import unnamed.FirstLaunchConsumer
import unnamed.NormalLaunchConsumer

/*
* 引导
* */
class WelcomeActivity : AppCompatActivity() {
    // var
    private var timerSubscription: Disposable? = null




    private fun setImmersiveWindow() {
        // 若当前版本为Android 5.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 获取Window
            val window = window
            // 获取DecorView
            val decorView = window.decorView
            // 设置沉浸状态栏
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // 布局延伸到状态栏下方
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or  // 布局延伸到导航栏下方
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE  // 保持布局稳定
            // 设置底部虚拟导航栏为透明
            window.navigationBarColor = Color.TRANSPARENT
            // 设置顶部状态栏为透明
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    @Subscribe
    fun finishAppEvent(event:FinishAppEvent){
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When other activities already sit below this one in its task, it exits instead of
        // starting the launch flow again.
        if(!isTaskRoot){
            finish()
            return
        }
        setContentView(R.layout.activity_welcome)

        EventBus.getDefault().register(this)

        setImmersiveWindow()

        // A stored firstIn of 0, or no stored value, selects FirstLaunchConsumer; any other value,
        // for example 1, selects NormalLaunchConsumer.
        if(SPUtils.getInstance("firstIn").getInt("firstIn",0)==0){
            // timer emits once after three seconds on a background scheduler, and observeOn moves
            // the consumer call onto the main thread.
            timerSubscription = Observable
                    .timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FirstLaunchConsumer(this))
        } else{
            timerSubscription = Observable
                    .timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NormalLaunchConsumer(this))

        }
    }


    override fun onStop() {
        super.onStop()
        // Disposing only when finishing keeps the countdown alive across a plain stop, but stops
        // the consumer from running after the screen exits.
        if (isFinishing()) {
            timerSubscription?.dispose()
        }
    }

    /**
     * 禁用`返回键`
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }




}

/*
 * Shows a maintenance screen with a layout drawn under transparent system bars. On back it
 * finishes and then posts FinishAppEvent, so that registered subscribers finish too.
 */
package com.work.onlineschool

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import org.greenrobot.eventbus.EventBus
import unnamed.FinishAppEvent

/**
 * 维护页面
 */
class WeiHuActivity : AppCompatActivity() {

    /**
     * Below API 21 nothing changes. From API 21 the flags let content draw behind both system bars
     * while keeping insets stable, and both bars become transparent.
     */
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

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super.onBackPressed has finished this screen, so the event closes any
        // registered subscriber, such as WelcomeActivity or ShowPerActivity.
        EventBus.getDefault().post(FinishAppEvent())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_weihu_layout)
        setImmersiveWindow()
    }


    companion object {
        fun start(mContext: Context) {
            val starter = Intent(mContext, WeiHuActivity::class.java)
            mContext.startActivity(starter)
        }
    }
}

/*
 * Hosts a TrackFragment in the container of a shared one-fragment layout and sets the title in
 * initData; other screens open it through Launcher.start, which needs only a context.
 */
package com.work.onlineschool.views.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import unnamed.BasePresenter
import unnamed.BaseView

/** Mine's 学习轨迹: the learning track under a title bar. */
class TrackActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    override fun getLayoutId() = R.layout.activity_fragment_page

    override fun initData(bundle: Bundle?) {
        titleBar.setTitleTxt("学习轨迹")
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so adding one only to an empty container avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, TrackFragment()).commit()
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, TrackActivity::class.java))
        }
    }
}

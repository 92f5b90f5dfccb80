/*
 * Hosts OrganizationFragment in a container under the title 机构, and Launcher.start opens the
 * screen.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import unnamed.BasePresenter
import unnamed.BaseView

/** Mine's 机构: the institution home under a title bar. */
class OrganizationActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    override fun getLayoutId() = R.layout.activity_fragment_page

    override fun initData(bundle: Bundle?) {
        titleBar.setTitleTxt("机构")
        // A recreated activity gets back its previously added fragment from the fragment manager,
        // so a new one is added only when none is there.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, OrganizationFragment()).commit()
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrganizationActivity::class.java))
        }
    }
}

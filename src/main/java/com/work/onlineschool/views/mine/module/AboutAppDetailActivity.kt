/*
 * Shows the app detail page with a back button and a fixed version label. Launcher.start opens it
 * from a context and throws if that context is null.
 */
package com.work.onlineschool.views.mine.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.widget.TitleBar
import unnamed.DetailBackClickListener

//关于应用
class AboutAppDetailActivity : NewBaseViewActivity() {


    override fun initViews(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.title_bar).backImg.setOnClickListener(DetailBackClickListener(this))

        // This is the same version number as on the about screen, with a label prefix; both
        // strings need changing together.
        findViewById<TextView>(R.id.version).text = "版本号：V 2.3.7.1"

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_app_detail
    }



    /*跳转方法处理*/
    companion object Launcher {
        fun start(context: Context?) {
            val intent = Intent(context, AboutAppDetailActivity::class.java)
            context!!.startActivity(intent)
        }
    }

}

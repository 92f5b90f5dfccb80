/*
 * Shows the about screen: a fixed version label, a back button, and five clickable rows. The rows
 * are for checking updates, the support phone, about, the user agreement and the privacy policy,
 * and each row gets its own listener built with this activity. initViews must run after the layout
 * from getLayoutId is set, since every lookup goes through findViewById. Launcher.start opens the
 * screen from a given context.
 */
package com.work.onlineschool.views.mine.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.widget.TitleBar
import unnamed.AboutBackClickListener
import unnamed.AboutClickListener
import unnamed.AboutPhoneClickListener
import unnamed.PolicyClickListener
import unnamed.UpdateSystemClickListener
import unnamed.UserAgreementClickListener

/*关于apk界面*/
class AboutAppActivity : NewBaseViewActivity() {


    //添加显示布局
    private fun addShowLayout(){
        //检查更新及其点击事件
        findViewById<TextView>(R.id.update_system).setOnClickListener(UpdateSystemClickListener(this) )
        /*客服电话*/
        findViewById<LinearLayout>(R.id.mLLPhone).setOnClickListener(AboutPhoneClickListener(this) )
        //关于
        findViewById<TextView>(R.id.mTvAbout).setOnClickListener(AboutClickListener(this))
        /*用户协议*/
        findViewById<TextView>(R.id.mTvAgreement).setOnClickListener(UserAgreementClickListener(this))
        /*隐私政策*/
        findViewById<TextView>(R.id.mTvPolicy).setOnClickListener(PolicyClickListener(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.title_bar).backImg.setOnClickListener(AboutBackClickListener(this)) //关闭事件

        // The version text is hard-coded, so it has to be changed by hand along with the detail
        // screen's label.
        findViewById<TextView>(R.id.version).text = "v 2.3.7.1"
        addShowLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_app
    }



    /*跳转方法处理*/
    companion object Launcher {
        fun start(context: Context?) {
            val intent = Intent(context, AboutAppActivity::class.java)
            // The !! throws a NullPointerException when context is null, even though the parameter
            // type accepts null.
            context!!.startActivity(intent)
        }
    }

}

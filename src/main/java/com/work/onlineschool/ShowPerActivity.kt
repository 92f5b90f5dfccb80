/*
 * Shows the permission explanation screen. The agree and disagree controls hand the activity to
 * their click listeners, and the agreement line is built as one spannable holding links to the
 * user agreement and the privacy policy. The activity is an EventBus subscriber from onCreate to
 * onDestroy, and any FinishAppEvent posted in that window closes it.
 */
package com.work.onlineschool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.FinishAppEvent
import unnamed.NoAgreementClickListener
import unnamed.PrivacyLinkListener
import unnamed.ShowPerClickListener
import unnamed.SpannableUtil
import unnamed.UserAgreementLinkListener

/**
 * 权限说明页面
 */
class ShowPerActivity : AppCompatActivity() {


    /**
     * 结束应用
     */
    @Subscribe
    fun finishAppEvent(event: FinishAppEvent) {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_permission)
        EventBus.getDefault().register(this)

        // 同意权限
        findViewById<Button>(R.id.txtAgreement).setOnClickListener(
                ShowPerClickListener(this)
        )
        // 不同意权限
        findViewById<TextView>(R.id.txtNoAgreement).setOnClickListener(
                NoAgreementClickListener(this)
        )

        //协议栏
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("更多权限及信息的授权详见")
        // The plain appends and the two createCharStyle calls all work on one shared builder, so
        // the order of these calls sets the order of the text on screen.
        SpannableUtil.createCharStyle(
                spannableStringBuilder,
                "《用户服务协议》", "", R.color.new_blue_color,
                UserAgreementLinkListener(this)
        )
        spannableStringBuilder.append("和")

        SpannableUtil.createCharStyle(
                spannableStringBuilder,
                "《隐私政策》", "", R.color.new_blue_color,
                PrivacyLinkListener(this)
        )
        spannableStringBuilder.append("，使用APP前请仔细阅读并同意。您也可以关闭授权，但可能影响某些功能的使用。")
        findViewById<TextView>(R.id.txtXieYi).apply {
            this?.text = spannableStringBuilder
            // Without LinkMovementMethod the TextView does not route taps to clickable spans, so
            // the two links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate; after this, a FinishAppEvent no longer reaches
        // the activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ShowPerActivity::class.java)
            context.startActivity(starter)
        }
    }
}

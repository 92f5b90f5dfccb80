/*
 * Shows the share screen, with a back button and two share buttons whose listener classes each
 * receive this activity. The companion's onShareFriend and onShareMoments call the private share
 * methods from outside the class. Each of those methods hands Navigator a different action object
 * built from this activity.
 */
package com.work.onlineschool.views.mine.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.work.onlineschool.R

import kotlinx.android.synthetic.main.activity_share.*

import unnamed.Navigator
import unnamed.ShareAppAction
import unnamed.ShareClickListener
import unnamed.ShareClickListener2
import unnamed.ShareFinishClickListener
import unnamed.ShareFriendAction

/**
 * 推荐分享
 */
class ShareActivity : AppCompatActivity() {

    private fun shareToFriend() {
        Navigator.navigate(
            this,
            ShareFriendAction(this)
        )
    }

    private fun shareToTimeline() {
        Navigator.navigate(
            this,
            ShareAppAction(this)
        )
    }

    /**
     * Must run after setContentView, because the synthetic view references are looked up in the
     * inflated layout.
     */
    private fun initListeners() {
        titleBar.backImg.setOnClickListener(
            ShareFinishClickListener(
                this
            )
        )
        txt_download_share.setOnClickListener(
            ShareClickListener(
                this
            )
        )
        txt_share_share.setOnClickListener(
            ShareClickListener2(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        initListeners()
    }

    companion object Launcher {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, ShareActivity::class.java))
        }

        @JvmStatic fun onShareFriend(a: ShareActivity) = a.shareToFriend()
        @JvmStatic fun onShareMoments(a: ShareActivity) = a.shareToTimeline()
    }


}

/*
 * Plays an institution's video and offers phone or text-message booking for it, following a
 * presenter contract. BaseViewActivity calls onPreCreate to build the presenter and then initData,
 * which reads the intent extras, shows the progress dialog and asks the presenter to load the
 * video details. The presenter answers through showVideoInfo or one of the three error callbacks,
 * and each of these closes that dialog. The player's pause, resume, release and orientation follow
 * the activity lifecycle and the back key, while click listeners read the public fields and the
 * companion getters.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean
import com.work.onlineschool.bean.organization.VideoMsgBean

import kotlinx.android.synthetic.main.activity_organization_video_info.*

import unnamed.VideoAppointmentClickListener
import unnamed.BookingDialogClickListener
import unnamed.LoginUtils
import unnamed.OrganizationCodes
import unnamed.OrganizationVideoInfoClickListener
import unnamed.OrganizationVideoContract
import unnamed.OrganizationVideoPresenter
import unnamed.ScreenSizeListener
import unnamed.ScreenUtils
import unnamed.VideoPlayClickListener
import unnamed.OrganizationVideoStateListener

class OrganizationVideoInfoActivity : BaseViewActivity<OrganizationVideoPresenter>(), OrganizationVideoContract.OrganizationVideoView {

    override fun showVideoInfo(obj: Any) {
        if (isFinishing) {
            return
        }

        // The presenter hands back an untyped object, which must be an InsVideoVo or this cast
        // throws. The player ids and videoInfoLoaded keep their empty defaults until this method
        // succeeds.
        val dataVo = obj as VideoMsgBean.InsVideoVo

        //视频观看次数
        txtVideoCount.text = "${dataVo.watchCount}"
        //获取视频id
        ccVideoId = dataVo.ccId
        ccUserId = dataVo.ccUserId
        ccApiKey = dataVo.ccApiKey
        //取消Dialog
        progressDialog.cancel()
        videoInfoLoaded = true
    }

    /**
     * 弹出预约对话框
     */
    fun showAppointmentDialog() {
        //用户登录检验
        if (!LoginUtils.requireLogin(this))
            return

        val builder = AlertDialog.Builder(this, R.style.style_dialog)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_appointment_bottom, null, false)
        val dialog = builder.create()
        dialog.setView(view)
        val ll_have_gift = view.findViewById(R.id.ll_have_gift) as LinearLayout
        val txtName = view.findViewById(R.id.txtName) as TextView
        val txtGiftContent = view.findViewById(R.id.txt_gift_content) as TextView
        val edtPhoneNum = view.findViewById(R.id.edt_phone_num) as EditText
        // When there is gift text, the gift section replaces the name line. Without gift text,
        // contactName is force-unwrapped, so the "name" extra must be present whenever "gift" is
        // empty.
        if (!TextUtils.isEmpty(this.giftContent)) {
            //有礼物
            txtGiftContent.text = this.giftContent
            ll_have_gift.visibility = View.VISIBLE
            txtName.visibility = View.GONE
        } else {
            ll_have_gift.visibility = View.GONE
            txtName.visibility = View.VISIBLE
            txtName.text = "您正在预约" + contactName!!
        }

        //显示窗口在底部
        val btn_appointment = view.findViewById(R.id.btn_appointment) as Button
        btn_appointment.requestFocus()
        btn_appointment.setOnClickListener(BookingDialogClickListener(this, edtPhoneNum, dialog))

        // Anchoring the window at the bottom, zeroing the decor padding and setting the width to
        // the screen width make the dialog span edge to edge at the bottom of the screen.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialogWindowAnim)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ScreenUtils.getScreenWidth(this@OrganizationVideoInfoActivity)
        window.attributes = lp
        dialog.show()
    }

    /**
     * 重写返回键
     */
    override fun onBackPressed() {
        // When switchToPortrait returns true, the player consumes the back press and the activity
        // stays open.
        if (mCCPlayer.switchToPortrait()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        mCCPlayer.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        mCCPlayer.resumePlayback()
    }

    override fun onStop() {
        super.onStop()
        //如果是APP退出的话，就需要进行销毁，(解绑监听销毁资源等)
        if (isFinishing) {
            // The player is released only when the activity is finishing, so a stop caused by
            // going to the background keeps the player for onResume.
            mCCPlayer.release()
        }
    }

    override fun showLoadError(msg: String) {
        // Like the other callbacks, this returns early once the activity is finishing and
        // otherwise closes the progress dialog. Load errors show no message, unlike showError and
        // showFailure.
        if (isFinishing) {
            return
        }
        progressDialog.cancel()
    }

    override fun showError(msg: String) {
        if (isFinishing) {
            return
        }
        progressDialog.cancel()
        Toast.makeText(this@OrganizationVideoInfoActivity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showFailure(msg: String) {
        if (isFinishing) {
            return
        }
        progressDialog.cancel()
        Toast.makeText(this@OrganizationVideoInfoActivity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onPreCreate() {
        presenter = OrganizationVideoPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_organization_video_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        val item = intent.getParcelableExtra<OrganizationDetailInfoBean.InstitutionStyleVo>("data")
        // Missing ids default to -1. videoId is the value that the tracking call and getVideoId
        // report.
        videoId = intent.getIntExtra("id", -1)
        phone = intent.getStringExtra("phone")
        contactName = intent.getStringExtra("name")
        giftContent = intent.getStringExtra("gift")
        position = intent.getIntExtra("position", -1)

        // Without a phone number, both the call button and its divider are hidden.
        if (TextUtils.isEmpty(phone)) txt_phone.visibility = View.GONE
        if (TextUtils.isEmpty(phone)) dividerView.visibility = View.GONE
        txtVideoName.text = item.institutionName

        progressDialog.show()
        presenter.loadVideo(item.institutionStyleId)

        //查看评论-先隐藏
        txt_comment.visibility = View.GONE
        //查看视频详情
        txtVideoMsg.text = "　　${item.content}"
        //视频播放点击
        imgPlay.setOnClickListener(VideoPlayClickListener(this))
        //埋点
        OrganizationCodes.helper.observeOrganization(lifecycle, OrganizationCodes.codeThousand, OrganizationCodes.codeOne, "", "${videoId}")
        //视频监听
        mCCPlayer.setOnVideoState(OrganizationVideoStateListener(this))
        //视频播放变横屏
        mCCPlayer.setOnScreenSizeChange(ScreenSizeListener(this))
        //电话联系-点击事件
        txt_phone.setOnClickListener(OrganizationVideoInfoClickListener(this))
        //短信预约-点击事件
        txt_appointment.setOnClickListener(VideoAppointmentClickListener(this))
    }

    /**
     * These public fields are shared with the click and player listeners, and their initial values
     * hold until initData overwrites them from the intent.
     */
    var videoId = 0
    var position: Int = 0
    var phone: String? = null
    var contactName: String? = null
    var giftContent: String? = null

    var videoInfoLoaded = false
    var ccVideoId = ""
    var ccUserId = ""
    var ccApiKey = ""


    /**
     * The static getters let Java callers read phone and videoId. start reuses the caller's
     * intent, so the extras that initData reads must already be on it.
     */
    companion object {
        @JvmStatic fun getPhone(a: OrganizationVideoInfoActivity) = a.phone
        @JvmStatic fun getVideoId(a: OrganizationVideoInfoActivity) = a.videoId
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, OrganizationVideoInfoActivity::class.java)
            context.startActivity(intent)
        }
    }


}

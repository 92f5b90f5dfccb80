/*
 * Shows the user's WeChat reminder setting and guides them through turning it on. initViews
 * attaches observers to the ReportViewModel's report, bind-result and message streams, and
 * onResume reloads the report each time the screen returns to the front. pendingStatus holds the
 * binding state and decides what a tap on the status icon does: show a dialog that opens WeChat,
 * or send a subscribe-message request. weiChatEnterSuccess only stores WeChat's reply, and the
 * next onResume acts on it, sending a confirm to the server through bindWeiChat.
 */
package com.work.onlineschool.views.mine.module.weichatreport

import android.arch.lifecycle.Observer
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean
import com.work.onlineschool.bean.weichatreport.WeiChatReportBean
import com.work.onlineschool.widget.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConstants
import unnamed.ScreenUtils
import android.arch.lifecycle.ViewModelProviders
import unnamed.WeiChatEnterEvent

/**
 * 个人中心，微信提醒
 */
class MyWeiChatReport : NewBaseViewActivity() {

    /**
     * Reply from WeChat's subscribe-message flow, set by weiChatEnterSuccess and set back to null
     * in onResume once it has been handled.
     */
    private var weChatResp: SubscribeMessage.Resp? = null
    private var viewModel: ReportViewModel? = null
    /**
     * The go-to-WeChat dialog while it is shown, and null otherwise; WeiChatReportClickListener
     * only builds a new dialog while this is null.
     */
    private var dialog: AlertDialog? = null
    /**
     * Last report received; its scene, templateId and reserved values feed sendSubscribeRequest.
     */
    private var reportData: WeiChatReportBean.Data? = null

    //微信提醒开启状态
    private var pendingStatus = -1

    //微信报告结果
    private var resultStatus = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is the request code used when launching WeChat
        if (requestCode == 0) {
            // A result code of 0 closes the dialog and clears the field so it can be shown again.
            // Any other code leaves the dialog open and shows a toast asking the user to open
            // WeChat by hand.
            if (resultCode != 0) {
                Toast.makeText(this, "打开微信失败，请手动打开微信绑定", Toast.LENGTH_SHORT).show()
            } else {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resultStatus = -1
        // Every return to the screen, including the return from WeChat, resets resultStatus to its
        // starting -1 and fetches the report again with mode -1. userDetail!! throws if the base
        // activity has no user.
        viewModel?.loadReport(userDetail!!.id, -1)
        // Only a reply stored since the last resume is handled. confirm forwards WeChat's openId,
        // templateID, action, scene and reserved to the server, cancel shows a toast, and any
        // other action is dropped. Clearing the field afterwards keeps the same reply from being
        // sent twice.
        if (weChatResp != null) {
            when (weChatResp?.action) {
                "confirm" -> {
                    viewModel?.bindWeiChat(userDetail!!.id, weChatResp!!.openId, weChatResp!!.templateID, weChatResp!!.action,
                            weChatResp!!.scene, weChatResp!!.reserved)
                }
                "cancel" -> {
                    Toast.makeText(this, "您取消微信授权", Toast.LENGTH_SHORT).show()
                }
            }
            weChatResp = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_weichat_report
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val titleBar:TitleBar=findViewById(R.id.titleBar)
        titleBar.backImg.setOnClickListener(BackClickListener2(this))
        val imgWeiChatStatus = findViewById<ImageView>(R.id.imgWeiChatStatus)
        imgWeiChatStatus.setOnClickListener(unnamed.WeiChatReportClickListener(this))
        // The model is scoped to this activity, and observers are then attached to its three
        // streams: report, bind result and messages.
        viewModel = ViewModelProviders.of(this).get(ReportViewModel::class.java)
        viewModel!!.reportLiveData.observe(this, unnamed.WeiChatStatusObserver<Any>(this))
        viewModel!!.bindLiveData.observe(this, unnamed.WeiChatBindObserver<Any>(this))
        viewModel!!.messageLiveData.observe(this, MessageObserver(this))
    }

    /**
     * Exposes the base class's getCachedView to code outside the class.
     */
    fun findCachedView(id: Int): View? = getCachedView(id)

    /**
     * What the first commit's listeners in unnamed/ read and call. The binding state they set is the
     * one a tap reads; a report that no longer has a binding after one was shown asks again to go to
     * WeChat, and a confirmed subscription loads the report again to show it on.
     */
    companion object {
        // getPendingStatus and getBindingStatus both read pendingStatus, and setBindingStatus
        // writes it, so a status set under either name is the one a tap acts on.
        @JvmStatic fun getPendingStatus(a: MyWeiChatReport) = a.pendingStatus
        @JvmStatic fun getBindingStatus(a: MyWeiChatReport) = a.pendingStatus
        @JvmStatic fun setBindingStatus(a: MyWeiChatReport, status: Int) { a.pendingStatus = status }
        @JvmStatic fun setResultStatus(a: MyWeiChatReport, status: Int) { a.resultStatus = status }
        @JvmStatic fun getViewModel(a: MyWeiChatReport) = a.viewModel
        @JvmStatic fun getUserBean(a: MyWeiChatReport) = a.userDetail
        @JvmStatic fun getReportData(a: MyWeiChatReport) = a.reportData
        @JvmStatic fun bindReportData(a: MyWeiChatReport, data: WeiChatReportBean.Data?) { a.reportData = data }
        // These two forward to the private addShowLayout and sendSubscribeRequest so that code in
        // another package can call them.
        @JvmStatic fun refreshReport(a: MyWeiChatReport, data: WeiChatReportBean.Data?) = a.addShowLayout()
        @JvmStatic fun invokeSendSubscribeRequest(a: MyWeiChatReport, data: WeiChatReportBean.Data?) = a.sendSubscribeRequest(data)
        @JvmStatic fun getDialog(a: MyWeiChatReport) = a.dialog
        // Reloads the report with the same mode -1 that onResume uses; throws if userDetail is
        // null.
        @JvmStatic fun handleBindSuccess(a: MyWeiChatReport) { a.viewModel?.loadReport(a.userDetail!!.id, -1) }
    }

    //微信点击事件
    class WeiChatReportClickListener(private val activity: MyWeiChatReport) : View.OnClickListener {
        override fun onClick(v: View) {
            if (v is ImageView) {
                // 0 shows the go-to-WeChat dialog unless one is already open, and 1 asks WeChat
                // for the subscription. 2 (already on) and the starting -1 (no report yet) do
                // nothing.
                when (activity.pendingStatus) {
                    0 -> {
                        if (activity.dialog == null) {
                            activity.addShowLayout()
                        }
                    }
                    1 -> {
                        activity.sendSubscribeRequest(activity.reportData)
                    }
                    2 -> {
                    }
                }
            }
        }
    }

    // 添加显示条目
    private fun addShowLayout() {
        // Inflated without a parent; the dialog's window becomes its container.
        val attrView = layoutInflater.inflate(R.layout.layout_go_weichat_dialog, null, false)
        val textView = attrView.findViewById<TextView>(R.id.txtWeiChat)
        val paint = textView.paint
        // Fake bold thickens the text through its Paint, so no bold font is needed.
        paint.isFakeBoldText = true
        dialog = AlertDialog.Builder(this@MyWeiChatReport)
                .setView(attrView)
                .show()
        attrView.findViewById<TextView>(R.id.btnGoToWeiChat).setOnClickListener(GoToWeiChatClickListener(this))
        attrView.findViewById<ImageView>(R.id.imgClose).setOnClickListener(unnamed.DismissClickListener2(this))
        // Tapping outside does not close the dialog; the close button does.
        dialog!!.setCanceledOnTouchOutside(false)
        // The 285 by 280 dp size goes through ScreenUtils.dp2px and is applied after show() by
        // writing the window's attributes back. window!! throws if the dialog has no window.
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.width = ScreenUtils.dp2px(this, 285F)
        layoutParams.height = ScreenUtils.dp2px(this, 280F)
        dialog!!.window!!.attributes = layoutParams
    }

    /**
     * 调至微信
     */
    class GoToWeiChatClickListener(private val activity: MyWeiChatReport) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent()
            // Opens WeChat's launcher screen by explicit component with request code 0.
            // onActivityResult matches that code when deciding whether to close the dialog.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.component = cmp
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * 关闭窗口
     */
    class DismissClickListener2(private val activity: MyWeiChatReport) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clearing the field after dismiss lets WeiChatReportClickListener build a fresh
            // dialog on the next tap.
            if (activity.dialog != null) {
                activity.dialog?.dismiss()
                activity.dialog = null
            }
        }
    }

    /**
     * activity 返回事件
     */
    class BackClickListener2(private val activity: MyWeiChatReport) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.finish()
        }
    }

    /**
     * 是否开启微信结果
     */
    class WeiChatStatusObserver(private val activity: MyWeiChatReport) : Observer<WeiChatReportBean.Data> {
        /**
         * A null update is ignored. A binding value of 1 and any value other than 0 or 1 both show
         * the open icon. Only 1 makes a tap send the subscribe request.
         */
        override fun onChanged(data: WeiChatReportBean.Data?) {
            if (data == null) return
            // Stored before the branch so that a later tap in state 1 sends the subscribe request
            // with this report's values.
            activity.reportData = data
            when (data.binding) {
                0 -> {
                    //未开启
                    activity.pendingStatus = 0
                    activity.resultStatus = 0
                    val imgWeiChatStatus = activity.findViewById<ImageView>(R.id.imgWeiChatStatus)
                    imgWeiChatStatus.setImageResource(R.mipmap.ic_weichat_close)
                }
                1 -> {
                    //可以开启
                    activity.pendingStatus = 1
                    activity.resultStatus = 1
                    val imgWeiChatStatus = activity.findViewById<ImageView>(R.id.imgWeiChatStatus)
                    imgWeiChatStatus.setImageResource(R.mipmap.ic_weichat_open)
                }
                else -> {
                    //已开启
                    activity.pendingStatus = 2
                    activity.resultStatus = 2
                    val imgWeiChatStatus = activity.findViewById<ImageView>(R.id.imgWeiChatStatus)
                    imgWeiChatStatus.setImageResource(R.mipmap.ic_weichat_open)
                }
            }
        }
    }

    /**
     * 微信返回结果
     */
    class WeChatBindObserver(private val activity: MyWeiChatReport) : Observer<SendWeiChatBindBean.Data> {
        override fun onChanged(data: SendWeiChatBindBean.Data?) {
            if (data == null) return
            // Only an errcode of "0" marks reminders as on. Any other value leaves the state
            // unchanged.
            when (data.errcode) {
                "0" -> {//已开启
                    activity.pendingStatus = 2
                    activity.resultStatus = 2
                }
            }
        }
    }

    /**
     * 提示信息
     */
    class MessageObserver(private val activity: MyWeiChatReport) : Observer<String> {
        override fun onChanged(message: String?) {
            // Null messages are skipped; every other string becomes a short toast.
            if (message == null) return
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the main thread and only stores the reply. onResume acts on it, so the bind request
     * and toasts happen once this screen is back in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weiChatEnterSuccess(event: WeiChatEnterEvent) {
        weChatResp = event.resp
    }

    /**
     * 发送微信订阅消息请求
     */
    private fun sendSubscribeRequest(data: WeiChatReportBean.Data?) {
        if (data == null) return
        val req = SubscribeMessage.Req()
        // scene!! throws if the report has no scene, and toInt throws NumberFormatException if the
        // scene is not a whole number.
        req.scene = data.scene!!.toInt()
        req.templateID = data.templateId
        req.reserved = data.reserved
        // A new API handle is created and registered with AppConstants.APP_ID before every send.
        val iwxapi = WXAPIFactory.createWXAPI(this, AppConstants.APP_ID, false)
        iwxapi.registerApp(AppConstants.APP_ID)
        iwxapi.sendReq(req)
    }
}

/*
 * Hosts the app's main screen. initViews stores a session token, adds the home fragment to
 * frame_layout, wires the tab RadioGroup to MainTabListener, shows an AdManager view in the same
 * container and binds the JPush registration ID. The four fragment fields are shared state, and
 * hideFragments hides whichever of them are non-null so that one can then be shown. A main-thread
 * EventBus subscriber switches to the course tab filtered by company. The tab listener and
 * AdManager are released only when the activity is finishing, and back must be pressed twice
 * within two seconds to close.
 */
package com.work.onlineschool

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.home.HomeFragment
import com.work.onlineschool.views.mine.module.MineFragment
import com.work.onlineschool.views.mycourse.MyCourseFragment
import com.work.onlineschool.views.myschool.MySchoolFragment

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.DataCacheController
import unnamed.DialogCancelListener
import unnamed.DialogDismissListener
import org.greenrobot.eventbus.EventBus
import unnamed.LoginUtils
import unnamed.MainTabListener
import unnamed.MyCourseChangeEvent
import unnamed.PushChannel
import unnamed.ReportParamsFactory
import unnamed.SerialUtils
import unnamed.UserSession

/*
* 首页
* */
class MainActivity : NewBaseViewActivity() {

    // Fragment
    var homeFragment: HomeFragment? = null
    /**
     * None of these three is created in this class, so they may be null; every use here goes
     * through a safe call.
     */
    var mySchoolFragment: MySchoolFragment? = null
    var myCourseFragment: MyCourseFragment? = null
    var mineFragment: MineFragment? = null

    //退出逻辑
    private var lastBackPressTime: Long = 0

    // var
    var courseId: String = ""

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Main C", "Main C ")
    }

    /**
     * Stores the token before building fragments, then shows the ad in frame_layout after the home
     * fragment has been added there.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        // 已登录时使用用户token，否则使用设备序列号
        val token =  if(DataCacheController.getInstance().userDetail != null && !TextUtils.isEmpty(DataCacheController.getInstance().userDetail.token)) {
            DataCacheController.getInstance().userDetail.token
        } else {
             // Used when no user detail is cached or its token is empty.
             SerialUtils.getSerialNumber()
        }

        UserSession.setToken(this,token)


        // 初始化Fragment
        initFragments()
        initConfig()

        //展示layout
        addShowLayout()

        // Binding is skipped when the registration ID is empty, so no empty ID is sent to
        // AdManager.
        val jpushId = JPushInterface.getRegistrationID(this)
        if (!TextUtils.isEmpty(jpushId)) {
            AdManager.getInstance().bindPushId(jpushId, PushChannel.JPush.code)
        }
    }

    /**
     * Writing nothing to outState and not calling super means fragment state is not saved, so old
     * fragments are not restored into a recreated activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle?) {
        //不保存fragment状态
    }

    /*
    * 展示layout
    * */
    private fun addShowLayout() {
        // 用户信息未加载时不展示
        if (userDetail == null) {
            // Without a loaded user there is no id for the report event, so no ad view is shown.
            return
        }
        val event = ReportParamsFactory.INSTANCE.createEvent(
            this,
            userDetail!!.id,
            "show_main_activity",
            null,
            null
        )
        // The ad view goes into frame_layout, the same container the fragments are added to.
        AdManager.getInstance().show(this, findViewById<FrameLayout>(R.id.frame_layout),event)
    }


    /*
    * 初始化配置
    * */
    private fun initConfig() {
        LoginUtils.isLoggedIn()
    }

    /**
     * 初始化RadioGroup
     */
    private fun initRadioGroup() {
        // MainTabListener receives this activity instance, so tab changes are handled outside this
        // class against it.
        findViewById<RadioGroup>(R.id.radio_group).
        setOnCheckedChangeListener(MainTabListener(this))
    }


    /**
     * 初始化Fragment
     */
    private fun initFragments() {
        // Only the home fragment is added and shown at start; the transaction is committed at the
        // end of the apply block.
        supportFragmentManager.beginTransaction().apply {

            homeFragment = HomeFragment()
            add(R.id.frame_layout, homeFragment!!)
            show(homeFragment!!)


            commit()
        }
        initRadioGroup()
    }

    /**
     * 协议更新提示
     */
    fun showAgreementDialog(agreementNum: String) {

        // Skips the dialog when the value stored in the agreementNum preferences file equals the
        // new number. For example, stored 3 with agreementNum 3 returns at once, while stored 2
        // shows the dialog.
        if (agreementNum == SPUtils.getInstance("agreementNum").getString("agreementNum")) {
            return
        }
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this@MainActivity).inflate(R.layout.home_update_xieyi_layout, null, false)
        val img_content = view.findViewById<ImageView>(R.id.img_content)
        val img_cancel = view.findViewById<ImageView>(R.id.img_cancel)
        val dialog = builder.setView(view).show()
        // Back presses and outside taps cannot close it, so the close image wired to
        // DialogCancelListener is the way to dismiss it.
        dialog.setCancelable(false)
        dialog.window.setBackgroundDrawable(
                ColorDrawable(
                        Color.TRANSPARENT
                )
        )
        dialog.window.setWindowAnimations(R.style.dialogScaleAnim)
        img_cancel.setOnClickListener(
                DialogCancelListener(dialog)
        )
        // agreementNum goes to the dismiss listener, which runs however the dialog ends up closed.
        dialog.setOnDismissListener(
            DialogDismissListener(agreementNum)
        )

    }
    /*
    * 更换企业 类型的 监听
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMyCourseClick(event: MyCourseChangeEvent) {
        // companyId becomes a string through the template, and the filter applies only if
        // myCourseFragment exists. The click then checks the course tab, which fires the
        // RadioGroup listener if that tab was not already checked.
        courseId = "${event.companyId}"
        myCourseFragment?.filterByCompany(courseId)
        findViewById<RadioButton>(R.id.radio_my_course).performClick()
    }


    override fun onBackPressed() {

        // The two-second window is measured from the previous press, and the time is updated on
        // every press. For example, a press at 10000 ms shows the toast and a press at 11500 ms
        // (difference 1500) finishes. A press at 12500 ms instead (difference 2500) shows the
        // toast again and restarts the window.
        if (abs(lastBackPressTime - System.currentTimeMillis()) < 2000) {
            finish()
        } else {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        }
        lastBackPressTime = System.currentTimeMillis()
    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // Only on a real exit, not a plain stop, are the tab listener cleared and the ad manager
        // released.
        if (isFinishing()) {
            findViewById<RadioGroup>(R.id.radio_group).
            setOnCheckedChangeListener(null)
            AdManager.getInstance().release()
        }
    }

    /**
     * 隐藏Fragments
     * @param transaction transaction
     */
    fun hideFragments(transaction: FragmentTransaction) {
        // Null fragments are skipped, so the caller can then show a single fragment on the same
        // transaction.
        homeFragment?.also { transaction.hide(it) }
        mySchoolFragment?.also { transaction.hide(it) }
        myCourseFragment?.also { transaction.hide(it) }
        mineFragment?.also { transaction.hide(it) }
    }

    companion object {
        /**
         * 入口
         * @param mContext 上下文
         */
        fun start(mContext: Context) {
            // No flags are set, so the launch follows MainActivity's declared launch mode.
            val starter = Intent(mContext, MainActivity::class.java)
            mContext.startActivity(starter)
        }
    }
}

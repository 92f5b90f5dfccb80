/*
 * Drives the profile tab. onResume reads the login flag and the cached user from
 * DataCacheController and redraws the header through updateLoginView. When the user is logged in,
 * it then starts two background requests whose results reach consumer objects on the main thread.
 * Every Rx subscription goes into one CompositeDisposable, which onDestroyView clears so no result
 * arrives after the views are gone. Every menu row goes through a single onClick, and most of its
 * branches check isNetworkConnected before opening another screen.
 */
package com.work.onlineschool.views.mine.module

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.views.home.message.MessageActivity
import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport
import com.work.onlineschool.views.mine.studycard.StudyCardActivity
import com.work.onlineschool.views.order.MyOrderActivity
import com.work.onlineschool.views.organization.OrganizationActivity
import com.work.onlineschool.views.organization.OrganizationCollectActivity
import com.work.onlineschool.views.qa.QaActivity
import com.work.onlineschool.views.track.TrackActivity

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_mine.*

import unnamed.AvatarErrorConsumer
import unnamed.DataCacheController
import unnamed.ErrorIgnorer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.HeadIconBitmapCallback
import unnamed.ImageLoader2
import unnamed.LoginUtils
import unnamed.MineFragmentRefreshConsumer
import unnamed.OnlineSchoolApi
import unnamed.ResultHolder
import unnamed.UnreadMessageConsumer
import unnamed.UserDetailConsumer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Profile tab. Redraws its logged-in state on every resume and reloads the user from the server, so
 * changes made in other screens (a saved nickname, a school left) show up when the user returns.
 */
class MineFragment : NewBaseViewFragment(), View.OnClickListener {

    /**
     * Static bridges so that Java code holding a fragment instance can call the private reload and
     * redraw methods.
     */
    companion object {
        @JvmStatic fun loadUserInfo(f: MineFragment) = f.requestUserDetail()
        @JvmStatic fun updateLoginView(f: MineFragment, isLogin: Boolean) = f.updateLoginView(isLogin)
    }

    /**
     * Holds every subscription made here. It is cleared rather than disposed, so it can still
     * accept new subscriptions if the fragment's view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Every row shares this fragment as its listener, so onClick has to dispatch on the view id; a
     * row registered here with no matching branch there does nothing when tapped.
     */
    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        mRlLoginAll.setOnClickListener(this) //登录
        mTvShare.setOnClickListener(this) //推荐分享
        mTvAbout.setOnClickListener(this) //关于网校
        mTvCourseCollect.setOnClickListener(this) //课程收藏
        mTvMoreOrder.setOnClickListener(this) //全部订单
        mTvWaitPayOrder.setOnClickListener(this) //代付款订单
        mTvFinishOrder.setOnClickListener(this) //已完成订单
        mTvExpiryOrder.setOnClickListener(this) //已过期订单
        mTvRefund.setOnClickListener(this) //退款单
        mBtnLogout.setOnClickListener(this) //退出登录
        mIvMsg.setOnClickListener(this) //消息
        txtWeiChatReport.setOnClickListener(this)
        mTvFeedback.setOnClickListener(this) //问题反馈
        mTvSetting.setOnClickListener(this) //系统设置
        mTvStudyCard.setOnClickListener(this) //学习卡
        mTvRank.setOnClickListener(this) //排行榜
        mTvQa.setOnClickListener(this) //问答
        mTvQaCollect.setOnClickListener(this) //问答收藏
        mTvOrganizationCollect.setOnClickListener(this) //机构收藏
        mTvTrack.setOnClickListener(this) //学习轨迹
        mTvOrganization.setOnClickListener(this) //机构
    }

    /**
     * Works in two passes on isLogin. The first pass switches which header block is visible. The
     * second fills the logged-in header from the cached user, or resets the avatar when logged
     * out. On logout the school row is always hidden, but while logged in its visibility changes
     * only when isInSchool is exactly 1 or 0; any other value leaves it as it was.
     */
    private fun updateLoginView(isLogin: Boolean) {
        if (isLogin) {
            mLoginView.visibility = View.VISIBLE
            mBtnLogin.visibility = View.GONE
        } else {
            mBtnLogin.visibility = View.VISIBLE
            mLoginView.visibility = View.GONE
            rlSchoolLayout.visibility = View.GONE
        }

        if (isLogin) {
            // Copies the cached user into the base class first, so every getUserDetail() read
            // below sees that same object.
            val userBean = DataCacheController.getInstance().userBean
            setUserDetail(userBean)
            if (!TextUtils.isEmpty(getUserDetail()?.nickName)) {
                mTvName.text = getUserDetail()?.nickName
            } else {
                // Falls back to a masked mobile that keeps characters 0 to 2 and 7 to 10, so
                // 13812345678 shows as 138****5678; this expects a mobile of at least 11
                // characters.
                mTvName.text = getUserDetail()?.mobile?.substring(0, 3) + "****" +
                        getUserDetail()?.mobile?.substring(7, 11)
            }

            if (getUserDetail() != null && getUserDetail()!!.isInSchool == 1) {
                rlSchoolLayout.visibility = View.VISIBLE
                txtSchoolName.text = getUserDetail()?.schoolName
                txtClassName.text = getUserDetail()?.remarkName
            } else if (getUserDetail() != null && getUserDetail()!!.isInSchool == 0) {
                rlSchoolLayout.visibility = View.GONE
            }

            // Uses default_avatar as both the placeholder and the error image; activity!! requires
            // the fragment to be attached when this runs.
            ImageLoader2.load(activity!!, getUserDetail()?.headPicMax, mIvHeadIcon,
                R.drawable.default_avatar, R.drawable.default_avatar,
                HeadIconBitmapCallback(this)
            )
        } else {
            mIvHeadIcon?.setImageResource(R.drawable.default_avatar)
        }
    }

    /**
     * Does nothing when no user is cached. Otherwise it sends the cached id and mobile to the
     * server on the io scheduler and delivers the reply on the main thread.
     */
    private fun requestUserDetail() {
        val userBean = DataCacheController.getInstance().userBean
        if (userBean != null) {
            OnlineSchoolApi.getInstance().checkUserMobile(userBean.id, userBean.mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserDetailConsumer(this), AvatarErrorConsumer(this)).let { disposables.add(it) }
        }
    }

    /**
     * Called only from onResume while logged in, with cid taken from the cached user.
     */
    private fun loadUserStatus(cid: String) {
        OnlineSchoolApi.getInstance().getCount(cid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnreadMessageConsumer(this), ErrorIgnorer.INSTANCE).let { disposables.add(it) }
    }

    /**
     * The event content is unused. The screen refreshes one second later, with the result observed
     * on the AndroidSchedulers.mainThread() scheduler.
     */
    override fun onLoginEvent(event: ResultHolder) {
        // 延时1秒执行刷新界面操作
        Observable.just(1)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MineFragmentRefreshConsumer(this)).let { disposables.add(it) }
    }

    /**
     * The order rows all open MyOrderActivity and differ only in the "tab" extra: 0 for all
     * orders, 1 for awaiting payment, 2 for finished, 3 for expired and 4 for refunds. The share,
     * about and logout branches open their screens or dialog without checking the network.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvShare -> {
                //推荐分享
                ShareActivity.start(context!!)
            }
            R.id.mTvAbout -> {
                //关于网课
                AboutAppActivity.start(context!!)
            }
            R.id.mTvCourseCollect -> {
                //课程收藏
                if (isNetworkConnected()) {
                    MyCollectActivity.start(context)
                }
            }
            R.id.mTvWaitPayOrder -> {
                //待支付
                if (isNetworkConnected()) {
                    val intent1 = Intent(context, MyOrderActivity::class.java)
                    intent1.putExtra("tab", 1)
                    startActivity(intent1)
                }
            }
            R.id.mTvFinishOrder -> {
                //已完成
                if (isNetworkConnected()) {
                    val intent2 = Intent(context, MyOrderActivity::class.java)
                    intent2.putExtra("tab", 2)
                    startActivity(intent2)
                }
            }
            R.id.mTvExpiryOrder -> {
                //已过期
                if (isNetworkConnected()) {
                    val intent = Intent(context, MyOrderActivity::class.java)
                    intent.putExtra("tab", 3)
                    startActivity(intent)
                }
            }
            R.id.mTvRefund -> {
                //退款单
                if (isNetworkConnected()) {
                    val intent3 = Intent(context, MyOrderActivity::class.java)
                    intent3.putExtra("tab", 4)
                    startActivity(intent3)
                }
            }
            R.id.mTvMoreOrder -> {
                //全部订单
                if (isNetworkConnected()) {
                    val intent = Intent(context, MyOrderActivity::class.java)
                    intent.putExtra("tab", 0)
                    startActivity(intent)
                }
            }
            R.id.mTvFeedback -> {
                //问题反馈
                if (isNetworkConnected()) {
                    startActivity(Intent(context, FeedBackActivity::class.java))
                }
            }
            R.id.mTvSetting -> {
                //系统设置
                if (isNetworkConnected()) {
                    SettingActivity.start(context!!)
                }
            }
            R.id.mBtnLogout -> {
                //退出登录
                LoginUtils.showLogoutDialog(context, activity)
            }
            R.id.mRlLoginAll -> {
                //登录
                if (isNetworkConnected()) {
                    NewPersonalDetailActivity.launch(context, 1)
                }
            }
            R.id.mIvMsg -> {
                //消息
                if (isNetworkConnected()) {
                    startActivity(Intent(context, MessageActivity::class.java))
                }
            }
            R.id.mTvStudyCard -> if (isNetworkConnected()) startActivity(Intent(context, StudyCardActivity::class.java)) //学习卡
            R.id.mTvRank -> if (isNetworkConnected()) StraightStudentActivity.start(context!!) //排行榜
            R.id.mTvQa -> if (isNetworkConnected()) QaActivity.start(context!!) //问答
            R.id.mTvQaCollect -> if (isNetworkConnected()) startActivity(Intent(context, MyQaCollectActivity::class.java)) //问答收藏
            R.id.mTvOrganizationCollect -> if (isNetworkConnected()) OrganizationCollectActivity.start(context!!) //机构收藏
            R.id.mTvTrack -> if (isNetworkConnected()) TrackActivity.start(context!!) //学习轨迹
            R.id.mTvOrganization -> if (isNetworkConnected()) OrganizationActivity.start(context!!) //机构
            R.id.txtWeiChatReport -> {
                if (isNetworkConnected()) {
                    startActivity(Intent(activity, MyWeiChatReport::class.java))
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses an empty cid when no user is cached; the value is only used when isLogin is true.
        val cid: String = if (DataCacheController.getInstance().userBean == null) "" else DataCacheController.getInstance().userBean!!.id
        val isLogin = LoginUtils.isLoggedIn()
        // Redrawing before the requests start lets the header show cached data at once, and the
        // replies update it later.
        updateLoginView(isLogin)
        if (isLogin) {
            loadUserStatus(cid)
            requestUserDetail()
        }
    }

    /**
     * Resets the message icon to its plain image and redraws as logged out, which also hides the
     * school row.
     */
    override fun clearUserDetail() {
        super.clearUserDetail()
        mIvMsg.setImageResource(R.drawable.mine_messge)
        updateLoginView(false)
    }

    /**
     * After the base class handles the event, reloads the user from the server instead of
     * redrawing from the cache.
     */
    override fun refreshUserDetail(event: ResultHolder) {
        super.refreshUserDetail(event)
        requestUserDetail()
    }

    override fun onDestroyView() {
        // Clearing before super cancels any pending requests and the delayed login refresh, so
        // none of their consumers reach views of a destroyed layout.
        disposables.clear()
        super.onDestroyView()
    }

}

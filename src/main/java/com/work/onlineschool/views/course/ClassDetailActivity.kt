/*
 * Shows one course's detail page, plays its lectures and reports study time and lecture progress
 * back to the server. The course id comes from the launch intent (a deep-link query or a
 * "commodityId" extra); it drives the requests to the two view models, whose LiveData observers
 * and the click listeners call back into the private methods through the companion's static
 * accessors. bindCourseDetail builds the tabs, price, header and buy button from the loaded
 * course. Lecture taps go through checkVideoAccess or handleLiveStatus, which gate on login,
 * purchase and playStatus before playVideo or playLive start a player. The lifecycle callbacks
 * pause the players, time study sessions and send progress on exit.
 */
package com.work.onlineschool.views.course

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.MainActivity
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.DetailClassBean
import com.work.onlineschool.bean.course.CourseDocBean
import com.work.onlineschool.bean.home.CourseDetailBean
import com.work.onlineschool.bean.home.CourseDetailVideo
import com.work.onlineschool.bean.home.LiveViewModelBean
import com.work.onlineschool.bean.order.MyOrderBean
import com.work.onlineschool.bean.pay.PaySuccessUpdateEvent
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel
import com.work.onlineschool.views.mycourse.GetJsSdkParamViewModel

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_class_detail.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionConsumer
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.HeaderOffsetListener
import unnamed.AppConstants
import unnamed.BackClickListener
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.BuyOrderObserver
import unnamed.CCBackClickListener
import unnamed.CCScreenSizeListener
import unnamed.CCVideoStateListener
import unnamed.ClassDetailActivityHolder
import unnamed.CcBackCallback
import unnamed.ClassDetailLiveObserver
import unnamed.ClassDetailLoader
import unnamed.ClassDetailLoader2
import unnamed.ClassDetailProgressHider
import unnamed.ClassDetailDataObserver
import unnamed.CourseDetailObserver2
import unnamed.CourseDocsObserver
import unnamed.CourseOrderObserver
import unnamed.CourseOrderObserver2
import unnamed.DataCacheController
import unnamed.EmptyErrorConsumer
import unnamed.EmptySuccessConsumer
import unnamed.ErrorMessageObserver
import org.greenrobot.eventbus.EventBus
import unnamed.FixMsgCancelListener
import unnamed.FixMsgCloseListener
import unnamed.ToPersonalDetailClickListener
import unnamed.HomeWorkClickAction
import unnamed.HzSDKEventType
import unnamed.ImageLoader2
import unnamed.JsonUtil
import unnamed.JsyPlayerListener
import unnamed.LessonDetailObserver
import unnamed.LiveReportErrorConsumer
import unnamed.LiveReportSuccessConsumer
import unnamed.LiveResultObserver
import unnamed.LiveRoomLauncher
import unnamed.LoginUtils
import unnamed.OnlineSchoolApi
import unnamed.PageLoader
import unnamed.PersonMsgUpdateEvent
import unnamed.PolyvBackClickListener
import unnamed.PolyvConfigObserver
import unnamed.PolyvScreenSizeListener
import unnamed.PolyvVideoStateListener
import unnamed.RatingConverter
import unnamed.RefreshEvent
import unnamed.ReportParamsFactory
import unnamed.ResultCodeObserver
import unnamed.ResultHolder
import io.reactivex.schedulers.Schedulers
import unnamed.ScreenUtils
import unnamed.ShareCourseAction
import unnamed.ShareSuccessEvent
import unnamed.StudyInfoClickListener
import unnamed.StudyInfoDocListener
import unnamed.SuccessDataObserver
import unnamed.TabSelectedListener
import unnamed.ToTopClickListener
import unnamed.ToastObserver2
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.VideoLiveDataObserver
import unnamed.VideoReportErrorConsumer
import unnamed.VideoReportSuccessConsumer
import com.jakewharton.rxbinding2.view.RxView

class ClassDetailActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    /**
     * Obtained in observeViewModels, so it is null before initData runs; every use below goes
     * through a null check or a safe call.
     */
    private var viewModel: ClassDetailViewModel? = null
    private var liveFragment: LiveFragment? = null
    private var videoFragment: VideoFragment? = null

    private var commentFragment: CommentListFragment? = null

    private var activityContext: Context? = null
    /**
     * Total scroll range of the app bar, saved each time the header is fully expanded (offset 0);
     * updateHeaderOffset compares it with the current range to correct the offset after the header
     * size changes.
     */
    private var scrollRange = 0
    //0: 头部透明样式, 1: 头部白色样式
    private var headerStyle: Int = 0
    /**
     * Set from outside through setPendingRefreshType; onResume sends a lesson-progress submit only
     * for the values 1 and 3 and then clears it back to 0, so each pending value is sent once.
     */
    private var pendingRefreshType: Int = 0
    /**
     * Read from the "showFlag" extra; 0 lets updateBuyButton show the bottom buy bar, and 1 makes
     * onNewIntent hide it.
     */
    private var showFlag: Int = 0
    /**
     * Read from the "openCourseComment" extra; 1 makes setupTabs select the comment tab (index 2)
     * after the tabs are built.
     */
    private var openCourseComment: Int = 0
    /**
     * True once the course's buyFlag is nonzero or a successful payment event arrives;
     * updateBuyButton recomputes it on every course load.
     */
    var purchased: Boolean = false

    //cc视频配置参数
    private var ccId: String? = null
    private var ccUserId: String? = null
    private var ccApiKey: String? = null
    /**
     * Id of the lecture the embedded player is on; 0 means none. playVideo and playLive compare
     * the new id with it to skip replaying the same lecture and to report progress for the one
     * being left.
     */
    private var lectureId = 0
    //加密视频配置参数
    private lateinit var jsSdkParamViewModel: GetJsSdkParamViewModel
    /**
     * A fresh instance is created for every "jsBack" lecture in playVideo.
     */
    private var jsyPlayer: PageLoader? = null
    //是否已获取到加密视频播放参数
    private var jsSdkParamReady: Boolean = false

    //切换tab流程
    var tabInitialized = false
    /**
     * Tab index that setupTabs restores after the first build; loginSuccess saves the pager
     * position here before reloading the course.
     */
    var currentTab = 1
    /**
     * Kept so the close, cancel and profile-update handlers can dismiss the same dialog that
     * showFixMsgDialog opened.
     */
    private var fixMsgDialog: AlertDialog? = null

    /**
     * Set by bindCourseDetail; the play paths dereference it with !!, so they must run only after
     * the course has loaded.
     */
    private var courseDetail: CourseDetailBean? = null
    /**
     * "yuxi" or "video", set when playback starts; reportStudyTime uses it to choose the reporting
     * endpoint and sends nothing while it is empty.
     */
    private var studyType = ""
    /**
     * Start of the current study session in milliseconds; 0 means no session is being timed.
     * reportStudyTime resets it to 0.
     */
    private var studyStartTime = 0L
    private var selectedPosition = -1
    private var liveBean: LiveViewModelBean? = null
    private var courseVideo: CourseDetailVideo? = null
    /**
     * True when the page must open MainActivity before finishing: set by a deep-link launch or by
     * finishToMain's task check, and cleared on each finish.
     */
    private var returnToMain = false
    private var myOrder: MyOrderBean.MyOrder? = null
    /**
     * The event from the last successful payment; it is removed before a new one is shown so at
     * most one is displayed.
     */
    private var payView: AdConfig? = null
    /**
     * Stays 0 when parseIntent finds no id or fails to parse one.
     */
    private var commodityId = 0 //在线学校的课程id
    /**
     * -1 means no commodity check result yet, 1 means playback is refused with playErrorMessage;
     * both are set together through setPlayStatus and reset by onNewIntent.
     */
    private var playStatus=-1
    private var playErrorMessage=""


    /**
     * The order matters: parseIntent must set commodityId before observeViewModels and
     * requestCourseDetail send it to the server.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.activityContext = this
        progress.visibility = View.VISIBLE
        parseIntent(intent)
        showFlag = intent.getIntExtra("showFlag", 0)
        openCourseComment = intent.getIntExtra("openCourseComment", 0)
        myOrder = intent.getParcelableExtra<MyOrderBean.MyOrder>("orderBean")
        initListeners()
        observeViewModels()
        requestCourseDetail()
    }


    /**
     * Registers the header, player and bottom-bar listeners; each listener receives this activity
     * and reaches its private members through the companion accessors.
     */
    private fun initListeners() {
        back_img.setOnClickListener(BackClickListener(this))
        // Collect clicks are throttled to the first one in each 3-second window, so fast repeated
        // taps cannot send several collect toggles; other buttons use the 2-second
        // bindClickWithThrottle.
        RxView.clicks(collect_img)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClassDetailLoader(this))
        bindClickWithThrottle(share_img, ShareCourseAction(this))

        appbarlayout.addOnOffsetChangedListener(HeaderOffsetListener(this))
        bindClickWithThrottle(course_detail_i_want, ClassDetailLoader2(this))
        // Both players get state, back and screen-size listeners, since either one can be the
        // active player depending on the lecture's playerType.
        mVideoPlayer.setOnVideoState(CCVideoStateListener(this))
        mVideoPlayer?.setOnBackClick(CCBackClickListener(this))
        mVideoPlayer?.setOnScreenSizeChange(CCScreenSizeListener(this))
        mPolyvPlayer.setOnVideoState(PolyvVideoStateListener(this))
        mPolyvPlayer?.setOnBackClick(PolyvBackClickListener(this))
        mPolyvPlayer?.setOnScreenSizeChange(PolyvScreenSizeListener(this))
        img_to_top.setOnClickListener(ToTopClickListener(this))
        bindClickWithThrottle(ll_home_work, HomeWorkClickAction(this))
    }


    /**
     * Both view models are scoped to this activity, so their LiveData outlives configuration
     * changes, and the observers receive only results posted while the activity is at least
     * started.
     */
    private fun observeViewModels() {
        viewModel = ViewModelProviders.of(this).get(ClassDetailViewModel::class.java)
        viewModel?.courseDetailData?.observe(this, ClassDetailDataObserver(this))
        viewModel?.classDetailData?.observe(this, CourseDetailObserver2(this))

        viewModel?.resultCode?.observe(this, ResultCodeObserver(this))
        viewModel?.orderInfo?.observe(this, CourseOrderObserver(this))
        viewModel?.joinOrderInfo?.observe(this, CourseOrderObserver2(this))
        viewModel?.lessonDetailData?.observe(this, LessonDetailObserver(this))
        viewModel?.buyOrderInfo?.observe(this, BuyOrderObserver(this))
        viewModel?.errorMessage2?.observe(this, ErrorMessageObserver(this))
        viewModel?.mediaParam?.observe(this, ClassDetailLiveObserver(this))
        viewModel?.courseDocs?.observe(this, CourseDocsObserver(this))

        jsSdkParamViewModel = ViewModelProviders.of(this).get(GetJsSdkParamViewModel::class.java)
        jsSdkParamViewModel.jsParams.observe(this, PolyvConfigObserver(this))
        jsSdkParamViewModel.errorMsg.observe(this, ToastObserver2(this))
        jsSdkParamViewModel.successData.observe(this, SuccessDataObserver(this))
        // The encrypted-video parameters and the commodity check are requested at once; their
        // results set jsSdkParamReady and playStatus, which playVideo and the access checks read
        // later.
        jsSdkParamViewModel.loadJsSdkParam(commodityId)
        jsSdkParamViewModel.checkCommodity(commodityId)

    }

    /**
     * Entry point for loading or reloading the course; the progress view is shown here and hidden
     * by the result observers.
     */
    private fun requestCourseDetail() {
        progress.visibility = View.VISIBLE
        // A visitor without a logged-in user sends an empty user id.
        val userId = if (mUserBean != null) mUserBean.id.toString() else ""
        viewModel?.loadCourseList(this, userId, commodityId)
    }

    fun hideToTop() {
        img_to_top.visibility = View.GONE
    }

    fun showToTop() {
        img_to_top.visibility = View.VISIBLE
    }

    /**
     * Each step consumes one back press: leave landscape on mVideoPlayer, leave fullscreen on
     * mPolyvPlayer, close the study-info panel, and only then leave the page.
     */
    override fun onBackPressed() {
        when {
            mVideoPlayer.switchToPortrait() -> return
            mPolyvPlayer.tryExitFullscreen() -> return
            showStudyLayout.visibility == View.VISIBLE -> showStudyLayout.visibility = View.GONE
            else -> finishToMain()
        }
    }

    /**
     * Reuses the running activity for a new course: the flags come from the new intent and, when a
     * course id is found, all playback gating state is cleared before the new course and
     * parameters are requested.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing intent falls back to 0 rather than keeping the old showFlag.
        showFlag = intent?.getIntExtra("showFlag", 0) ?: 0
        if (showFlag == 1) {
            ll_bottom_want.visibility = View.GONE
        }
        parseIntent(intent)
        // With no usable id the page keeps showing the previous course instead of loading an empty
        // one.
        if (commodityId != 0) {
            playStatus = -1
            playErrorMessage = ""
            jsSdkParamReady = false
            jsSdkParamViewModel.loadJsSdkParam(commodityId)
            jsSdkParamViewModel.checkCommodity(commodityId)
            requestCourseDetail()
        }
    }

    /**
     * Opens MainActivity first when the page was reached by a deep link or sits in a task whose
     * root is not MainActivity, so leaving it never drops the user out of the app.
     */
    private fun finishToMain() {
        if (!returnToMain) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Inspects only the topmost task; when the list is null or empty returnToMain keeps
            // its current value.
            val rs = am.getRunningTasks(1)
            if (rs != null && rs.size > 0) {
                val baseActivity = rs[0].baseActivity
                if ("com.work.onlineschool.MainActivity" != baseActivity.className) {
                    returnToMain = true
                }
            }
        }
        if (returnToMain) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Cleared after each use so a later finish of a reused instance repeats the check.
        returnToMain = false
        finish()
    }

    /**
     * Only mVideoPlayer is paused here; mPolyvPlayer is paused in onStop. An open study session is
     * closed and reported on every pause.
     */
    override fun onPause() {
        super.onPause()
        mVideoPlayer.pausePlayback()
        if (studyStartTime == 0L) {
            return
        }
        reportStudyTime()
    }

    /**
     * Restarts the study timer unless one is already running, so time spent away from the page is
     * not counted.
     */
    override fun onResume() {
        super.onResume()
        mVideoPlayer?.resumePlayback()
        mPolyvPlayer.resumePlayback()
        if (studyStartTime == 0L) {
            studyStartTime = System.currentTimeMillis()
        }
        if (mUserBean != null) {
            // Only pending types 1 and 3 are submitted; any other value is left untouched.
            if (pendingRefreshType == 1 || pendingRefreshType == 3) {
                if (viewModel != null) {
                    viewModel!!.submitLessonProgress(mUserBean.id, commodityId, pendingRefreshType)
                }
                pendingRefreshType = 0
            }
        }
    }

    /**
     * When the activity is finishing it releases the screen-on flag, reports the current lecture's
     * progress and releases both players; otherwise it only pauses mPolyvPlayer.
     */
    override fun onStop() {
        super.onStop()
        mPolyvPlayer.pausePlayback()
        if (isFinishing) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            reportLearnProgressSilently(lectureId)
            mVideoPlayer?.destroy()
            mPolyvPlayer.releaseResources()
        }
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(paySuccessUpdateEvent: PaySuccessUpdateEvent) {
        if (paySuccessUpdateEvent.mType == AppConstants.PAY_TYPE_SUCCESS) {
            // Removes the previous payment event before creating and showing a new one.
            payView?.let { AdManager.getInstance().removeAd(it) }
            payView = ReportParamsFactory.INSTANCE.createEvent(this, mUserBean.id.toString(), HzSDKEventType.PAY.type, null, null)
            AdManager.getInstance().showAd(this, showPayActivity, payView)
            course_detail_i_want.text = "去上课"
            course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            purchased = true
        }
    }

    /**
     * Without a threadMode this uses EventBus's default POSTING mode, so it runs on the thread
     * that posted the event; it only calls into the view model, and the share's lessonType is
     * passed through unchanged.
     */
    @Subscribe
    fun shareSuccess(shareSuccessEvent: ShareSuccessEvent) {
        if (mUserBean != null) {
            if (viewModel != null) {
                viewModel!!.submitLessonProgress(mUserBean.id, commodityId, shareSuccessEvent.lessonType)
            }
        }
    }


    /**
     * 完善信息更新成功后
     *
     * @param personMsgUpdateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePersonMsgSuccess(personMsgUpdateEvent: PersonMsgUpdateEvent) {
        // Does nothing when no dialog has been opened.
        if (fixMsgDialog != null) {
            fixMsgDialog!!.cancel()
        }
    }

    /**
     * Expands the header and scrolls the lecture list to the top before playback, so the player at
     * the top of the page is visible.
     */
    private fun resetAppBar() {
        val layoutParams = appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                // Called directly so headerStyle, the icons and scrollRange match the expanded
                // state that was just set.
                updateHeaderOffset(appbarlayout, 0)
            }
        }
        // Only one of these exists for a given course, since createFragments builds either the
        // live list or the video list.
        videoFragment?.scrollToTop()
        liveFragment?.scrollToTop()
    }

    /**
     * 完善信息弹窗
     */
    private fun showFixMsgDialog() {
        // The dialog cannot be dismissed by touching outside; only its close, cancel and confirm
        // buttons, or a profile-update event, close it.
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_fix_msg_dialog, null, false)
        builder.setView(view)
        fixMsgDialog = builder.show()
        fixMsgDialog!!.setCanceledOnTouchOutside(false)
        // Width is the screen width minus 60 pixels and height is 220 dp converted to pixels for
        // the device's density.
        fixMsgDialog!!.window.setLayout(ScreenUtils.getScreenWidth(this) - 60, ScreenUtils.dp2px(this, 220f))
        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener(FixMsgCloseListener(this))
        view.findViewById<TextView>(R.id.txtCancel).setOnClickListener(FixMsgCancelListener(this))
        view.findViewById<TextView>(R.id.txtOk).setOnClickListener(ToPersonalDetailClickListener(this))
    }

    /**
     * Fills the header from a course that may be null, using 0 or empty text for missing fields.
     */
    @SuppressLint("SetTextI18n")
    private fun renderCourseInfo(course: CourseDetailBean?) {
        // The count suffix depends on isItFree being 1, so the same actulNum number gets a
        // different label for the two course kinds.
        class_detail_buy_count.text = (course?.actulNum ?: 0).toString() + (if (course?.isItFree == 1) "人购买" else "人学习")
        class_detail_info_title.text = course?.classTypeName ?: ""
        class_detail_info_score_star.rating = RatingConverter.convert((course?.commentAvgScore?:"0").toFloat())
        class_detail_start_size.text = course?.commentAvgScore ?: "0"

        ImageLoader2.loadImage(activityContext!!,course?.coverUrl,imgHeadAd,R.drawable.pic_default,R.drawable.pic_default)

        if (course?.collectFlag == 1) {
            setCollectResource(R.drawable.header_shouc_pre_bg, R.drawable.header_shouc_pre)
        } else {
            setCollectResource(R.drawable.header_shouc_bg, R.drawable.header_shouc)
        }
        // The divider is only ever made visible here, when study documents exist or tips text is
        // present.
        if (course?.dataDocFlag == 1 || !TextUtils.isEmpty(course?.courseTips)) dividerView2.visibility = View.VISIBLE
        showCourseTips(course?.courseTips)
    }

    /**
     * Rebuilt on every course load; the first build opens tab 1 (the lecture list), and later
     * builds restore currentTab.
     */
    private fun setupTabs(course: CourseDetailBean?) {
        val titleArray = arrayOf("介绍", "课程", "评论")
        val fragments = createFragments(course)
        // A limit of 2 keeps both neighbours of the middle page alive, so all three tabs keep
        // their state while the user switches.
        class_detail_view_pager.offscreenPageLimit = 2
        class_detail_view_pager.adapter = DetailPagerAdapter(supportFragmentManager, titleArray, fragments)
        class_detail_tab_layout.setupWithViewPager(class_detail_view_pager)
        // loginSuccess sets tabInitialized before reloading, so the tab the user was on stays
        // selected.
        if (tabInitialized) {
            class_detail_view_pager.currentItem = currentTab
        } else {
            class_detail_view_pager.currentItem = 1
            tabInitialized = true
        }
        class_detail_tab_layout.addOnTabSelectedListener(TabSelectedListener(this))
        // Selecting the tab after setupWithViewPager also moves the pager to the comment page.
        if (openCourseComment == 1) {
            val tab = class_detail_tab_layout.getTabAt(2)
            tab?.select()
        }
    }

    /**
     * Builds the pager pages in tab order: introduction, then either the live list (liveFlag 1) or
     * the chapter video list (liveFlag 0), then comments.
     */
    private fun createFragments(course: CourseDetailBean?): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()

        val introduceFragment = IntroduceFragment()
        val introBundle = Bundle()
        introBundle.putString("url", course?.courseIntroUrl)
        introduceFragment.arguments = introBundle
        fragments.add(introduceFragment)

        // Each list fragment gets its data and the two subject codes through arguments, and its
        // result LiveData is observed here so taps on a lecture come back to the activity.
        if (course != null && course.liveFlag == 1) {
            liveFragment = LiveFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", course.liveList)
            bundle.putString("itemSecondCode", course.itemSecondCode) //二级科目
            bundle.putString("itemThirdCode", course.itemThirdCode) //三级科目
            liveFragment!!.arguments = bundle
            fragments.add(liveFragment!!)

            // The observer is tied to this activity's lifecycle, so a rebuild adds a new observer
            // on the new fragment's LiveData.
            liveFragment!!.getLiveResult().observe(this, LiveResultObserver(this))
        } else if (course != null && course.liveFlag == 0) {
            videoFragment = VideoFragment()
            // The video list gets the app bar so it can work with the collapsing header when
            // scrolled.
            videoFragment!!.bindAppBarLayout(appbarlayout)
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", course.chapterList)
            bundle.putString("itemSecondCode", course.itemSecondCode) //二级科目
            bundle.putString("itemThirdCode", course.itemThirdCode) //三级科目
            videoFragment!!.arguments = bundle
            fragments.add(videoFragment!!)
            videoFragment!!.videoLiveData.observe(this, VideoLiveDataObserver(this))
        }

        // The comment page receives the whole course and its classTypeId, using 0 when the course
        // is null.
        commentFragment = CommentListFragment()
        val commentBundle = Bundle()
        commentBundle.putInt("classTypeId", course?.classTypeId ?: 0)
        commentBundle.putParcelable("data", course)
        commentFragment!!.arguments = commentBundle
        fragments.add(commentFragment!!)
        return fragments
    }

    //----------------------------------------直播学习进度提交start-------------------------------------------------------

    private fun reportLiveStudyTime(time: Int, userId: String) {
        // Sent on an IO thread without observing on the main thread; the result goes only to the
        // shared consumers and never touches views.
        OnlineSchoolApi.getInstance().getTimeRecord(time, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(LiveReportSuccessConsumer.INSTANCE, LiveReportErrorConsumer.INSTANCE)
    }


    //----------------------------------------直播学习进度提交end-------------------------------------------------------

    //----------------------------------------点播视频学习进度提交start-------------------------------------------------------
    private fun reportVideoStudyTime(time: Int, userId: String) {
        // Same pattern as the live report, against the video statistics endpoint.
        val api= OnlineSchoolApi.getInstance().getTimeStats(time, userId)
        api.subscribeOn(Schedulers.io())
                .subscribe(VideoReportSuccessConsumer.INSTANCE, VideoReportErrorConsumer.INSTANCE)
    }

    /**
     * 切换课节时提交上一课节的学习进度
     */
    private fun reportLearnProgress(lastId: Int) {
        // The player time is read before the id check; it is divided by 1000 to give seconds,
        // while learnVideoTime is passed on unchanged.
        val currentSeconds = mVideoPlayer.getVideoTime() / 1000
        val learnVideoTime = mVideoPlayer.getLearnVideoTime()//实际观看时长
        // Lecture id 0 means nothing was playing, so there is nothing to record.
        if (lastId == 0) {
            return
        }
        val user = DataCacheController.getInstance().getUserDetail()
        user?.let {
            // Sends lecture id, class type (0 when the course is missing), playback position,
            // watched time and user id; the success result goes back to this activity through
            // ClassDetailActivityHolder.
            OnlineSchoolApi.getInstance()
                    .recordStudy(lastId, courseDetail?.classTypeId ?: 0, currentSeconds, learnVideoTime, it.id.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ClassDetailActivityHolder(this), EmptyErrorConsumer.INSTANCE)
        }
    }

    /**
     * 退出页面时提交当前课节的学习进度
     * @param lastId
     */
    private fun reportLearnProgressSilently(lastId: Int) {
        // Same request as reportLearnProgress but used from onStop while finishing, so the result
        // is ignored rather than delivered to a page that is closing.
        val currentSeconds = mVideoPlayer.getVideoTime() / 1000
        val learnVideoTime = mVideoPlayer.getLearnVideoTime()
        if (lastId == 0) {
            return
        }
        val user = DataCacheController.getInstance().getUserDetail()
        user?.let {
            // Runs only when a cached user detail exists; a logged-out user sends nothing.
            OnlineSchoolApi.getInstance().recordStudy(lastId,
                    if (courseDetail != null) courseDetail?.classTypeId ?: 0 else 0,
                    currentSeconds,
                    learnVideoTime,
                    it.id.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(EmptySuccessConsumer.INSTANCE, EmptyErrorConsumer.INSTANCE)
        }
    }

    //----------------------------------------点播视频学习进度提交end-------------------------------------------------------

    /**
     * 出现视频课程学习提示
     */
    private fun showCourseTips(tips: String?) {
        // The tip panel is hidden for null or empty text. Text between braces is shown in a
        // highlight colour, with the braces removed.
        if (TextUtils.isEmpty(tips)) {
            rlInstructions.visibility = View.GONE
        } else {
            rlInstructions.visibility = View.VISIBLE
            val tipsInfo = tips ?: ""
            // Both braces must be present; otherwise the text is shown as is, braces included.
            if (tipsInfo.contains("{")&&tipsInfo.contains("}")) {
                val content=tipsInfo.replace("{","").replace("}","")
                val spannableString = SpannableString(content)
                val texSpan = ForegroundColorSpan(Color.parseColor("#f92b35"))
                // Indices are taken from the text with braces, which lines up with the text
                // without them: for "ab{cd}e", indexOf("{") is 2 and indexOf("}") - 1 is 4, so in
                // "abcde" the span covers [2, 4), the letters "cd".
                spannableString.setSpan(texSpan, tipsInfo.indexOf("{"), tipsInfo.indexOf("}") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txtClassTip.text = spannableString
            }else{
                txtClassTip.text=tipsInfo
            }
        }
    }

    /**
     * Needs a non-null course: the !! throws on null. Tabs are built first, then price, header
     * info and the buy button.
     */
    private fun bindCourseDetail(course: CourseDetailBean?) {
        courseDetail = course!!
        setupTabs(course)
        updatePriceView(course)
        renderCourseInfo(course)
        updateBuyButton(course)
    }

    /**
     * Sets the buy button and purchased from buyFlag; the button text differs between courses with
     * isItFree 0 and the others, but any nonzero buyFlag gets the same "go to class" label and
     * background.
     */
    private fun updateBuyButton(course: CourseDetailBean) {
        // The bottom bar is only ever shown here; with showFlag 1 it keeps whatever visibility it
        // already had.
        if (showFlag == 0) {
            ll_bottom_want.visibility = View.VISIBLE
        }
        // The purchased branch switches the background, and the not-purchased branch leaves the
        // current background in place.
        if (course.isItFree == 0 /*免费课*/) {
            if (course.buyFlag == 0) {
                purchased = false
            } else {
                purchased = true
                course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            }

            course_detail_i_want.text = if (course.buyFlag == 0) "我要报名" else "去上课"

        } else { /*收费课*/

            if (course.buyFlag == 0) {
                purchased = false
            } else {
                purchased = true
                course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            }
            course_detail_i_want.text = if (course.buyFlag == 0) "立即购买" else "去上课"

        }
    }

    /**
     * 从跳转参数中解析出课程id
     */
    private fun parseIntent(intent: Intent?) {
        // Deep links carry the id inside JSON after "data=" in the query; plain launches carry it
        // as the "commodityId" extra. Any failure while parsing leaves commodityId at 0.
        val uri = intent?.data
        commodityId = try {
            if (uri != null) {
                val query = uri.query
                // For a query like "data={...}" the split gives an empty first part and the JSON
                // second; a query without "data=" has no second part, so infos[1] throws and the
                // catch returns 0.
                val infos = query.split("data=".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                val classBean = JsonUtil.fromJson(infos[1], DetailClassBean::class.java) as DetailClassBean
                // A deep-link launch always returns to MainActivity when the page finishes.
                returnToMain = true
                classBean.comId
            } else {
                intent?.getIntExtra("commodityId", 0) ?: 0
            }
        } catch (e: Exception) {
            // Catches parse and index errors alike, so a malformed link opens the page with id 0
            // instead of crashing.
            0
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_detail
    }

    override fun showData(`object`: Any?) {

    }

    override fun showError(error: String?) {

    }

    /**
     * A new layout manager and adapter are created on every call, so the list shows only the docs
     * passed this time.
     */
    private fun showStudyInfo(docs: ArrayList<CourseDocBean.Course>) {
        rvDataInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = StudyInfoAdapter()
        adapter.setDocListener(StudyInfoDocListener(this))
        adapter.replaceDocs(docs)
        rvDataInfo.adapter = adapter
    }

    /**
     * After login the course is reloaded with the user's id so purchase and collect state reflect
     * that user.
     */
    override fun loginSuccess(result: ResultHolder?) {
        super.loginSuccess(result)
        // Saving the current page and marking tabs initialized makes the rebuild in setupTabs keep
        // this tab.
        currentTab = class_detail_view_pager.currentItem
        tabInitialized = true
        viewModel?.loadCourseListQuietly(this, mUserBean.id.toString(), commodityId)
    }


    /**
     * 直播
     */
    private fun handleLiveStatus(model: LiveViewModelBean?) {
        // Checks run in order (login, purchase, commodity check result, then live status), and
        // each failing check stops with a toast or silently.
        if (!LoginUtils.requireLogin(this)) return
        if (courseDetail!!.buyFlag == 0) {
            if (courseDetail!!.isItFree == 0) {
                Toast.makeText(this, "请先报名哦", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "请先购买哦", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // No check result yet: the check is sent again and the user is asked to retry, so a later
        // tap can go through.
        if(playStatus==-1){
            jsSdkParamViewModel.checkCommodity(commodityId)
            Toast.makeText(this,"请稍后重试！",Toast.LENGTH_SHORT).show()
            return
        }
        if(playStatus==1){
            Toast.makeText(this, playErrorMessage,Toast.LENGTH_SHORT).show()
            return
        }
        // A live lesson that is going on is started through the view model; its result comes back
        // through the mediaParam observer.
        if (model != null && model.status == AppConstants.LIVE_GO) {
            this.liveBean = model
            progress.visibility = View.VISIBLE
            viewModel?.startLiveLesson(model, courseDetail!!.companyId)
            return
        }
        // These two statuses do nothing on tap.
        if (model?.status == AppConstants.LIVE_END_GO || model?.status == AppConstants.LIVE_ORDER_GO) {
            return
        }
        progress.visibility = View.VISIBLE
        // Any other status, including preview and playback, goes to the embedded player; a null
        // model reaches here only when all checks passed and would throw at the !!.
        playLive(model!!)

    }

    /**
     * Fills the cc parameters, lecture id and resume position from the status, then starts
     * mVideoPlayer unless it is the same lecture already playing.
     */
    private fun playLive(model: LiveViewModelBean) {
        val detail = model.courseDetailBean
        val status = model.status
        var liveId = 0
        var lastTime = 0
        when (status) {
            // Preview uses the be* fields of the detail; the resume time is in seconds.
            AppConstants.LIVE_YUXI_GO -> {//cc预习直播的数据
                ccUserId = detail.beCcUserId
                ccId = detail.beCcId ?: ""
                ccApiKey = detail.beCcApiKey
                liveId = detail.beLectureId
                lastTime = detail.beTime?.toInt() ?: 0
            }
            AppConstants.LIVE_BACK_PLAY, AppConstants.LIVE_COMPLETED -> {
                // A pbLectureId of 0 falls back to classLessonId.
                liveId = if (detail.pbLectureId == 0) detail.classLessonId else detail.pbLectureId
                if (detail.playerType == "ccBack") {
                    val liveRoomLauncher = LiveRoomLauncher()
                    // "ccBack" playback opens a separate live room screen and returns right away,
                    // so none of the embedded-player steps below run for it.
                    liveRoomLauncher.launch(this,
                        detail.ccUserId,
                        detail.roomId,
                        detail.liveId,
                        detail.recordId,
                        courseDetail!!.viewerName,
                        courseDetail!!.viewerToken,
                        detail.liveMode,
                        detail.lessonName,
                        mUserBean.id.toString(),
                        liveId,
                        courseDetail?.classTypeId,
                        (detail.pbTime?.toInt() ?: 0),
                        false,
                        courseDetail!!.liveFlag,
                        ClassDetailProgressHider(this))
                    return
                } else {
                    ccUserId = detail.pbCcUserId
                    ccId = detail.pbCcId ?: ""
                    ccApiKey = detail.pbCcApiKey
                    lastTime = detail.pbTime?.toInt() ?: 0
                }
            }
        }
        // For statuses not matched above, the cc fields keep their earlier values and liveId stays
        // 0.
        progress.visibility = View.GONE
        // All three cc values are needed to start the player; if any is missing only a toast is
        // shown.
        if (TextUtils.isEmpty(ccId) || TextUtils.isEmpty(ccUserId) || TextUtils.isEmpty(ccApiKey)) {
            val info = getString(R.string.video_load_empty_tip)
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
        } else {
            resetAppBar()
            // Tapping the lecture already loaded keeps playing it, after the header has been
            // reset.
            if (lectureId == liveId) {
                return
            }
            // Leaving a lecture reports its progress and closes its study session before the new
            // one starts.
            if (lectureId != 0 && lectureId != liveId) {
                reportLearnProgress(lectureId)
                reportStudyTime()
            }
            lectureId = liveId
            mVideoPlayer.playVideo(lectureId, ccId!!, ccUserId!!, ccApiKey!!)
            // lastTime is in seconds and the player takes milliseconds, so 90 becomes 90000.
            mVideoPlayer.setPlayTime(lastTime * 1000)

            if (studyStartTime == 0L) {
                studyStartTime = System.currentTimeMillis()
            }
            if (model.status == AppConstants.LIVE_YUXI_GO) {
                studyType = "yuxi"
            } else if (model.status == AppConstants.LIVE_BACK_PLAY || model.status == AppConstants.LIVE_COMPLETED) {
                studyType = "video"
            }

            // Keeps the screen on while a lecture plays; onStop clears it when the page finishes.
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Called from the offset listener and from resetAppBar. Offset 0 is fully expanded, and
     * -totalScrollRange is fully collapsed.
     */
    private fun updateHeaderOffset(appbarLayout: AppBarLayout, offset: Int) {
        // When the saved range is larger than the current one, the difference (current - saved, a
        // negative number) is added to the offset: with a saved range of 500, a current range of
        // 400 and an offset of -100, the new offset is -200.
        if (offset != 0 && scrollRange > appbarLayout.totalScrollRange) {
            //因为头部是动态扩大的，所以在头部高度增大后，需要重新计算一次偏移量
            val adjust = appbarLayout.totalScrollRange - scrollRange
            val layoutParams = appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.topAndBottomOffset = offset + adjust
            }
        }
        // Fully expanded: saves the range and uses the transparent header with light icons at full
        // opacity.
        if (offset == 0) {
            scrollRange = appbarLayout.totalScrollRange
            headerStyle = 0
            setImageRes(back_img, R.drawable.header_back_arrow_bg)
            setImageRes(collect_img, if (courseDetail?.collectFlag ?: 0 == 0) R.drawable.header_shouc_bg else R.drawable.header_shouc_pre_bg)
            setImageRes(share_img, R.drawable.header_share_bg)
            setImageAlpha(back_img, 1f)
            setImageAlpha(collect_img, 1f)
            setImageAlpha(share_img, 1f)
            titleBarLayout.setBackgroundColor(Color.parseColor("#00000000"))
        } else if (Math.abs(offset) >= appbarLayout.totalScrollRange) {
            headerStyle = 1
            setImageRes(back_img, R.drawable.header_back_arrow)
            setImageRes(collect_img, if (courseDetail?.collectFlag ?: 0 == 0) R.drawable.header_shouc else R.drawable.header_shouc_pre)
            setImageRes(share_img, R.drawable.header_share)
            setImageAlpha(back_img, 1f)
            setImageAlpha(collect_img, 1f)
            setImageAlpha(share_img, 1f)
            titleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        } else if (Math.abs(offset) >= appbarLayout.totalScrollRange / 2) {
            headerStyle = 1
            setImageRes(back_img, R.drawable.header_back_arrow)
            setImageRes(collect_img, if (courseDetail?.collectFlag ?: 0 == 0) R.drawable.header_shouc else R.drawable.header_shouc_pre)
            setImageRes(share_img, R.drawable.header_share)
        } else {
            // Less than half way: the light icons are used.
            headerStyle = 0
            setImageRes(back_img, R.drawable.header_back_arrow_bg)
            setImageRes(collect_img, if (courseDetail?.collectFlag ?: 0 == 0) R.drawable.header_shouc_bg else R.drawable.header_shouc_pre_bg)
            setImageRes(share_img, R.drawable.header_share_bg)
        }
        // Between the ends the bar stays transparent and the icons fade toward the middle of the
        // range and back.
        if (offset != 0 && Math.abs(offset) < appbarLayout.totalScrollRange) {
            // Alpha is the distance of the offset from half the scroll range, divided by half the
            // range. With a range of 400, an offset of -100 or -300 gives 0.5, and -200 gives 0.
            var alpha = Math.abs((Math.abs(offset) - appbarlayout.totalScrollRange / 2).toFloat() / (appbarlayout.totalScrollRange / 2f))
            // Values of 0.90 and above snap to fully opaque; with a range of 400, offsets from -1
            // to -20 and from -380 to -399 give 1.
            if (alpha >= 0.90)
                alpha = 1f
            titleBarLayout.setBackgroundColor(Color.parseColor("#00000000"))
            setImageAlpha(back_img, alpha)
            setImageAlpha(collect_img, alpha)
            setImageAlpha(share_img, alpha)
        }
    }

    private fun setImageAlpha(backImg: ImageView, alpha: Float) {
        backImg.alpha = alpha
    }

    private fun setImageRes(backImg: ImageView, res: Int) {
        backImg.setImageResource(res)
    }

    /**
     * Picks the collect icon for the current header style: the first argument for style 0, the
     * second for style 1.
     */
    private fun setCollectResource(white: Int, green: Int) {
        if (headerStyle == 0) {
            collect_img.setImageResource(white)
        } else {
            collect_img.setImageResource(green)
        }
    }

    /**
     * 收藏、取消收藏
     */
    private fun toggleCollect() {
        // Posts a RefreshEvent, flips the local collectFlag and shows the matching toast and icon.
        // With no course loaded, the "cancel collect" toast and icon are shown.
        val refreshEvent = RefreshEvent()
        EventBus.getDefault().post(refreshEvent)
        if (courseDetail != null) {
            // Only the local copy changes here; this method sends no request.
            courseDetail!!.collectFlag = if (courseDetail!!.collectFlag == 1) 0 else 1
        }
        if (courseDetail != null && courseDetail!!.collectFlag == 1/*收藏*/) {
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show()
            setCollectResource(R.drawable.header_shouc_pre_bg, R.drawable.header_shouc_pre)
        } else {
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show()
            setCollectResource(R.drawable.header_shouc_bg, R.drawable.header_shouc)
        }
    }

    /**
     * 按播放器类型播放视频
     */
    private fun playVideo(video: CourseDetailVideo?) {
        // The cc fields are overwritten from the video first, even for the launcher branches, so a
        // later playLive starts from these values.
        ccId = video?.ccId
        ccUserId = video?.ccUserId
        ccApiKey = video?.ccApiKey
        progress.visibility = View.VISIBLE
        val playerType = video?.playerType
        // "ccBack" opens the live room screen with the lecture's saved position; "jsBack" hands
        // the lecture to a new PageLoader. Neither uses the embedded players.
        if (video != null && playerType == "ccBack") {//cc回放
            val liveRoomLauncher = LiveRoomLauncher()
            liveRoomLauncher.launch(this,
                video.ccUserId,
                video.roomId,
                video.liveId,
                video.recordId,
                courseDetail!!.viewerName,
                courseDetail!!.viewerToken,
                video.liveMode,
                video.lectureName,
                mUserBean.id.toString(),
                video.lectureId,
                courseDetail?.classTypeId,
                video.preTime,
                true,
                courseDetail!!.liveFlag,
                CcBackCallback(this))
        } else if (video != null && playerType == "jsBack") {//js回放
            // The PageLoader gets the jsy credentials, lecture, course id and viewer info; its
            // results come back through JsyPlayerListener.
            jsyPlayer= PageLoader()
            jsyPlayer!!.load(this, video.jsyUserId,video.jsyAppSecret, video.jsyChannelId,video.jsyVideoId, video.jsyAppId,
                JsyPlayerListener(this), video.lectureId, commodityId, video.lectureName, courseDetail!!.viewerId, courseDetail!!.viewerNamePolyv)
        } else {//cc视频、js视频
            // Embedded cc or js video; a null video gives lecture id 0.
            val lastId = if (video != null) video.lectureId else 0
            if (playerType == "ccVideo" && (TextUtils.isEmpty(ccId) || TextUtils.isEmpty(ccUserId) || TextUtils.isEmpty(ccApiKey))) {
                val info = getString(R.string.video_load_empty_tip)
                Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
                progress.visibility = View.GONE
                return
            }
            // The header is reset even when the tapped lecture is already playing.
            resetAppBar()
            // Same lecture: hide the progress view and keep the current playback.
            if (lectureId == lastId) {
                progress.visibility = View.GONE
                return
            }
            // Switching from another lecture reports its progress and study time first.
            if (lectureId != 0 && lectureId != lastId) {
                reportLearnProgress(lectureId)
                reportStudyTime()
            }
            lectureId = lastId
            // The cc player is shown and mPolyvPlayer paused so only one plays; the saved position
            // preTime (seconds) is turned into milliseconds.
            if(playerType=="ccVideo"){
                mVideoPlayer.visibility=View.VISIBLE
                if (mPolyvPlayer != null) {
                    mPolyvPlayer.pausePlayback()
                }
                mVideoPlayer.playVideo(lectureId, ccId!!, ccUserId!!, ccApiKey!!)
                mVideoPlayer.setPlayTime(video!!.preTime * 1000)
            }else if(playerType=="jsVideo") {
                mVideoPlayer?.stopPlayback()
                mVideoPlayer?.resetLearnTime()
                // Without the encrypted-video parameters the lecture cannot start; lectureId goes
                // back to 0 so a retry is not treated as the lecture already playing.
                if(!jsSdkParamReady){
                    // mVideoPlayer has already been stopped and its learn time reset before this
                    // check.
                    lectureId = 0
                    Toast.makeText(this,"获取参数异常，请重试",Toast.LENGTH_SHORT).show()
                    progress.visibility=View.GONE
                    return
                }
                mPolyvPlayer.visibility=View.VISIBLE
                mPolyvPlayer.setVideoId(video!!.videoId?:"")

            }



            // Any embedded lecture starts a study session if none is running and is counted as
            // "video" time.
            if (studyStartTime == 0L) {
                studyStartTime = System.currentTimeMillis()
            }
            studyType = "video"
        }
    }

    /**
     * 检测登录
     */
    private fun checkVideoAccess(video: CourseDetailVideo?) {
        // Gate for video lecture taps: login, then the commodity check result, then the lecture's
        // free flag.
        if (!LoginUtils.requireLogin(this)) {
            return
        }
        // No check result yet: the check is sent again and the tap is dropped.
        if(playStatus==-1){
            jsSdkParamViewModel.checkCommodity(commodityId)
            Toast.makeText(this,"请稍后重试！",Toast.LENGTH_SHORT).show()
            return
        }
        if(playStatus==1){
            Toast.makeText(this, playErrorMessage,Toast.LENGTH_SHORT).show()
            return
        }
        // Only freeFlag 1 or 2 lead to playback here; any other value, or a null video, does
        // nothing.
        if (video != null && (video.freeFlag == 2 /*全部免费*/ || video.freeFlag == 1 /*有免费节次*/)) {
            playVideo(video)
        }
    }

    /**
     * 数据上报
     */
    private fun reportStudyTime() {
        // Closes the current study session and reports its length when it lasted at least one
        // minute.
        val userId = DataCacheController.getInstance().getUserDetail()?.id.toString() + ""
        // Elapsed wall time in milliseconds, including any pauses that did not end the session,
        // converted to Int.
        val time = (System.currentTimeMillis() - studyStartTime).toInt()
        // Cleared before the length check, so a short session is dropped rather than added to the
        // next one.
        studyStartTime = 0
        // Under 60000 ms nothing is sent: a 45-second session is discarded, and a 90-second one is
        // reported as 90000.
        if (time < 60 * 1000) {
            return
        }
        if (TextUtils.isEmpty(userId)) {
            return
        }
        // With studyType still empty (no playback started) nothing is reported.
        if (studyType == "yuxi") {
            reportLiveStudyTime(time, userId)
        } else if (studyType == "video") {
            reportVideoStudyTime(time, userId)
        }
    }

    /**
     * Runs callBack for the first click and drops further clicks on the same view for 2 seconds;
     * the callback is delivered on the main thread.
     */
    fun bindClickWithThrottle(view: View, callBack: () -> Unit) {
        RxView.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionConsumer<Any>(callBack))
    }


    /**
     * 显示学习资料入口
     *
     * @param dataDocFlag
     */
    private fun updateStudyInfoEntry(dataDocFlag: Int?) {
        // Only an explicit 0 hides the study-info entry; null or any other value shows it and
        // attaches the click listener.
        if (dataDocFlag == null || dataDocFlag != 0) {
            rlStudyInfo.visibility = View.VISIBLE
            rlStudyInfo.setOnClickListener(StudyInfoClickListener(this))
        } else {
            rlStudyInfo.visibility = View.GONE
        }
    }

    /**
     * 更新课程价格显示
     *
     * @param courseInfo
     */
    private fun updatePriceView(courseInfo: CourseDetailBean?) {
        // A course counts as free only with isItFree 0 and a realPrice of exactly "0.00" or "0.0";
        // any other price text, such as "0", shows the price with the currency sign.
        if (courseInfo != null && courseInfo.isItFree == 0/*免费课程*/ && (courseInfo.realPrice == "0.00" || courseInfo.realPrice == "0.0")) {
            rmb_txt.text = ""
            class_detail_class_price.text = "免费"
            class_detail_class_price.setTextColor(Color.parseColor("#0ABAB3"))
        } else {
            rmb_txt.text = "¥ "
            class_detail_class_price.text = courseInfo?.realPrice ?: ""
            class_detail_class_price.setTextColor(Color.parseColor("#FB3F43"))
        }
    }

    /**
     * Lets code outside the class look up views in this activity's layout by id.
     */
    fun getCachedView(id: Int): View? = findViewById(id)

    /** The companion as Java callers hold it (ClassDetailActivity.launcher) to open this page. */
    interface IntentLauncher {
        // Opens the page for the given course id.
        fun start(context: Context, commodityId: Int)
    }

    /**
     * Exposes the activity's private state and methods as static functions that take the activity,
     * so code outside the class can read and drive it.
     */
    companion object : IntentLauncher {
        /**
         * Points to the companion itself, so Java code can call start through a plain static
         * field.
         */
        @JvmField val launcher: Companion = this
        @JvmStatic fun getViewModel(a: ClassDetailActivity) = a.viewModel
        /**
         * Both getCommodityId and getCourseId return the same commodityId field.
         */
        @JvmStatic fun getCommodityId(a: ClassDetailActivity) = a.commodityId
        @JvmStatic fun getCourseId(a: ClassDetailActivity) = a.commodityId
        @JvmStatic fun getCourseDetail(a: ClassDetailActivity) = a.courseDetail
        @JvmStatic fun setCourseDetail(a: ClassDetailActivity, c: CourseDetailBean?) { a.courseDetail = c }
        @JvmStatic fun getCourseVideo(a: ClassDetailActivity) = a.courseVideo
        @JvmStatic fun getLiveBean(a: ClassDetailActivity) = a.liveBean
        @JvmStatic fun getUserDetail(a: ClassDetailActivity) = a.mUserBean
        @JvmStatic fun getActivityContext(a: ClassDetailActivity) = a.activityContext
        @JvmStatic fun getLiveFragment(a: ClassDetailActivity) = a.liveFragment
        @JvmStatic fun getVideoFragment(a: ClassDetailActivity) = a.videoFragment
        @JvmStatic fun setJsSdkParamReady(a: ClassDetailActivity, ready: Boolean) { a.jsSdkParamReady = ready }
        @JvmStatic fun setPendingRefreshType(a: ClassDetailActivity, type: Int) { a.pendingRefreshType = type }
        /**
         * Status and message are always set together, so the toast in the access checks shows the
         * message that came with the status.
         */
        @JvmStatic fun setPlayStatus(a: ClassDetailActivity, status: Int, message: String) { a.playStatus = status; a.playErrorMessage = message }
        @JvmStatic fun callShowFixMsgDialog(a: ClassDetailActivity) = a.showFixMsgDialog()
        @JvmStatic fun callCancelFixMsgDialog(a: ClassDetailActivity) { a.fixMsgDialog?.cancel() }
        @JvmStatic fun callUpdateBuyButton(a: ClassDetailActivity, c: CourseDetailBean) = a.updateBuyButton(c)
        @JvmStatic fun callPlayVideo(a: ClassDetailActivity, v: CourseDetailVideo?) = a.playVideo(v)
        @JvmStatic fun callRequestCourseDetail(a: ClassDetailActivity) = a.requestCourseDetail()
        @JvmStatic fun callBindCourseDetail(a: ClassDetailActivity, c: CourseDetailBean?) = a.bindCourseDetail(c)
        @JvmStatic fun callUpdateStudyInfoEntry(a: ClassDetailActivity, flag: Int?) = a.updateStudyInfoEntry(flag)
        @JvmStatic fun callShowStudyInfo(a: ClassDetailActivity, docs: ArrayList<CourseDocBean.Course>) = a.showStudyInfo(docs)
        @JvmStatic fun callToggleCollect(a: ClassDetailActivity) = a.toggleCollect()
        @JvmStatic fun callResetAppBar(a: ClassDetailActivity) = a.resetAppBar()
        @JvmStatic fun callHandleLiveStatus(a: ClassDetailActivity, m: LiveViewModelBean?) = a.handleLiveStatus(m)
        @JvmStatic fun callUpdateHeaderOffset(a: ClassDetailActivity, appBar: AppBarLayout, offset: Int) = a.updateHeaderOffset(appBar, offset)
        @JvmStatic fun callCheckVideoAccess(a: ClassDetailActivity, v: CourseDetailVideo?) = a.checkVideoAccess(v)

        /**
         * Same as start.
         */
        fun launch(context: Context, commodityId: Int) = start(context, commodityId)

        /**
         * Only start adds FLAG_ACTIVITY_NEW_TASK for a non-activity context; the other launch
         * helpers below do not.
         */
        override fun start(context: Context, commodityId: Int) {
            val intent = Intent(context, ClassDetailActivity::class.java)
            intent.putExtra("commodityId", commodityId)
            // a push opened from JpushReceiver starts it from outside an activity
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Puts openCourseComment in the intent; 1 makes the page open on the comment tab.
         */
        fun startWithComment(context: Context, commodityId: Int, openCourseComment: Int) {
            val intent = Intent(context, ClassDetailActivity::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("openCourseComment", openCourseComment)
            context.startActivity(intent)
        }

        /**
         * Puts showFlag in the intent; 1 keeps the bottom buy bar from being shown.
         */
        fun startWithShowFlag(context: Context, commodityId: Int, showFlag: Int) {
            val intent = Intent(context, ClassDetailActivity::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("showFlag", showFlag)
            context.startActivity(intent)
        }
    }

}

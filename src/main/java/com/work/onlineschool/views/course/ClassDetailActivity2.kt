/*
 * Shows one course, chosen by a commodity id, and plays its lessons. initData parses the intent,
 * wires clicks and player callbacks, subscribes helper observers to ClassDetailViewModel and
 * GetJsSdkParamViewModel, and then requests the detail. Each result comes back through those
 * observers, which reach this activity's private members through the companion's static accessors.
 * A loaded detail builds the introduction, lesson and comment tabs, the price, the header and the
 * bottom button. A lesson chosen in a tab fragment goes through playLive or onVideoItemClick to
 * the embedded CC or Polyv player or to an external room. Study time and lecture progress are
 * reported on pause, on a lecture switch and when finishing.
 */
package com.work.onlineschool.views.course

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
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
import kotlinx.android.synthetic.main.activity_class_detail.*
import kotlinx.android.synthetic.main.layout_fix_msg_dialog.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HzSDKEventType
import unnamed.AdManager
import unnamed.OnlineSchoolApi
import unnamed.AppBarOffsetListener
import unnamed.AppConstants
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.BackClickListener4
import unnamed.CCBackClickListener
import unnamed.CCScreenSizeListener
import unnamed.CancelDialogClickListener
import unnamed.AdConfig
import unnamed.ClassDetailErrorObserver
import unnamed.ClassDetailJoinObserver
import unnamed.ClassDetailLoadingObserver
import unnamed.ClassDetailObserver
import unnamed.ClassDetailPlayerListener
import unnamed.ClassDetailSuccessConsumer
import unnamed.ClickDismissDialogListener
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ClickToPersonalDetail
import unnamed.CollectClickConsumer
import unnamed.CourseDetailLoadObserver
import unnamed.CourseDetailObserver3
import unnamed.CourseDocObserver
import unnamed.CourseListObserver
import unnamed.CourseOrderObserver3
import unnamed.CourseStatusObserver
import unnamed.DataCacheController
import unnamed.DocClickListener
import org.greenrobot.eventbus.EventBus
import unnamed.FavoriteObserver
import unnamed.HomeworkEntryAction
import unnamed.IgnoreErrorConsumer
import unnamed.ImageLoader2
import unnamed.InvokeConsumer
import io.reactivex.schedulers.Schedulers
import unnamed.JsSdkDataObserver
import unnamed.JsVideoCallback
import unnamed.JsonUtil
import unnamed.LiveLessonCallback
import unnamed.LiveRoomLauncher
import unnamed.LoginUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PageLoader
import unnamed.PersonMsgUpdateEvent
import unnamed.PolyvBackClickListener
import unnamed.PolyvSettingsObserver
import unnamed.PolyvVideoStateListener
import unnamed.RatingConverter
import unnamed.RefreshEvent
import unnamed.VideoReportErrorConsumer
import unnamed.ReportParamsFactory
import unnamed.VideoReportSuccessConsumer
import unnamed.ResultHolder
import unnamed.ScreenUtils
import unnamed.ShareContext
import unnamed.ShareSuccessEvent
import unnamed.EmptySuccessConsumer
import unnamed.LiveReportErrorConsumer
import unnamed.LiveReportSuccessConsumer
import unnamed.VideoCallback2
import unnamed.VideoResultObserver
import unnamed.VideoStateListener
import unnamed.WantClickListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * playState, tipMessage and jsParamsLoaded are written through the companion setters, and
 * onNewIntent resets them; every play request is gated on them. courseDetail must be set by
 * onCourseDetailLoaded before playLive or the button and price code run, because several paths
 * dereference it with !!.
 */
class ClassDetailActivity2 : BaseViewActivity<BasePresenter<BaseView>>(){
    private var  viewModel: ClassDetailViewModel?=null
    private var  liveFragment: LiveFragment?=null
    private var  videoFragment: VideoFragment?=null
    private var  commentFragment: CommentListFragment?=null
    private var context: Context? = null
    /**
     * Holds the totalScrollRange recorded the last time the app bar sat fully expanded (offset 0).
     * updateTitleBar compares it with the current range to correct the offset when the header
     * shrinks.
     */
    private var scrollRange = 0

    /**
     * Set from outside through setPendingSyncType. Once a user is present, onResume sends the
     * values 1 and 3 to submitLessonProgress and then clears the field to 0; any other value is
     * left as it is.
     */
    private var pendingSyncType = 0

    /**
     * With 0, updateBottomButton shows the bottom bar. onNewIntent hides the bar when the new
     * intent carries 1.
     */
    private var showFlag = 0

    /**
     * With 1, initTabs selects the comment tab (index 2) every time the tabs are built.
     */
    private var openCommentOnLaunch: Int = 0
    var hasBought = false
    private var jsPlayer: PageLoader? = null
    /**
     * Stays -1 until a commodity check reports back, and returns to -1 after onNewIntent. While it
     * is -1, a play request rechecks the commodity and asks the user to retry; while it is 1, the
     * request shows tipMessage instead of playing.
     */
    private var playState: Int = -1

    private var tipMessage:String = ""
    private lateinit var jsParamViewModel: GetJsSdkParamViewModel
    /**
     * Must be true before a jsVideo lecture can start in the Polyv player.
     */
    private var jsParamsLoaded = false

    /**
     * Together with currentPage, lets initTabs restore the selected tab on a rebuild instead of
     * jumping back to the lesson tab.
     */
    var tabInitialized = false
    var currentPage: Int = 1
    /**
     * Kept so that a PersonMsgUpdateEvent can cancel the dialog.
     */
    private var fixMsgDialog:AlertDialog? = null
    private var courseDetail: CourseDetailBean? = null
    /**
     * Start of the current timing window in ms; 0 means no window is open. reportStudyTime closes
     * the window, and onResume or a newly started lecture opens it again.
     */
    private var startTime = 0L
    /**
     * 0 while the header shows the expanded icon set (the _bg drawables), 1 for the collapsed set.
     * toggleCollect and showCourseInfo read it to pick the matching collect icon.
     */
    private var titleState: Int = 0

    /**
     * Credentials for the embedded CC player, filled by playLiveLesson or playVideo just before
     * the player is started.
     */
    private var ccUserId: String? = null
    private var ccId: String? = null
    private var ccApiKey: String? = null

    /**
     * The lecture loaded in the embedded player, or 0 for none. Choosing the same id again does
     * nothing. Choosing another id first saves this lecture's progress, and onStop saves it when
     * the activity is finishing.
     */
    private var lastLectureId = 0
    /**
     * "yuxi" sends study time to getTimeRecord and "video" sends it to getTimeStats; any other
     * value reports nothing.
     */
    private var liveType = ""
    private var lessonIndex = -1
    /**
     * Set when a living lesson is started, and readable through getLiveViewModelBean.
     */
    private var liveViewModelBean: LiveViewModelBean? = null
    private var courseVideo: CourseDetailVideo? = null
    /**
     * When true, exitActivity opens MainActivity before finishing. A deep link sets it, and
     * exitActivity also sets it when the task's base activity is not MainActivity.
     */
    private var finishToMain = false
    private var orderBean: MyOrderBean.MyOrder? = null
    /**
     * The event object last shown by AdManager after a course payment. It is removed before a new
     * one replaces it.
     */
    private var payHelper: AdConfig? = null
    /**
     * Set by parseIntent, and 0 when the intent could not be read; onNewIntent skips reloading in
     * that case.
     */
    private var commodityId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_class_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        context = this
        progress.visibility = View.VISIBLE
        // Order matters here. parseIntent sets commodityId before observeViewModels starts the
        // JS-SDK and commodity requests with it. observeViewModels creates viewModel before
        // loadCourseDetail uses it; a null viewModel would turn the load into a silent no-op.
        parseIntent(intent)
        showFlag = intent.getIntExtra("showFlag", 0)
        openCommentOnLaunch = intent.getIntExtra("openCourseComment", 0)
        orderBean = intent.getParcelableExtra<MyOrderBean.MyOrder>("orderBean")
        bindListeners()
        observeViewModels()
        loadCourseDetail()
    }

    /**
     * Runs on the main thread because it changes views. Only course payments count, and the button
     * takes the same go-to-class label and background that updateBottomButton gives a bought
     * course.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccessUpdateEvent) {
        if (event.mType == AppConstants.PAY_TYPE_COURSE) {
            if (payHelper != null) {
                AdManager.getInstance().remove(payHelper!!)
            }
            payHelper = ReportParamsFactory.INSTANCE.createEvent(this, mUserBean.id.toString(), HzSDKEventType.PAY.type, null, null)
            AdManager.getInstance().show(this@ClassDetailActivity2, showPayActivity, payHelper)
            course_detail_i_want.text = "去上课"
            course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            hasBought = true
        }
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. It only forwards the share
     * type to submitLessonProgress, the same call onResume makes for a pending sync type.
     */
    @Subscribe
    fun shareSuccess(event: ShareSuccessEvent) {
        val user = mUserBean
        if (user != null) {
            viewModel?.submitLessonProgress(user.id, commodityId, event.shareType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePersonMsgSuccess(event: PersonMsgUpdateEvent) {
        fixMsgDialog?.cancel()
    }

    // Reports the time spent since startTime once it reaches one minute.
    private fun reportStudyTime() {
        val userId: String = DataCacheController.getInstance().userDetail?.id?.toString() ?: ""
        // startTime is reset before the checks, so a short window, or one with no user, is dropped
        // rather than carried into the next window. Example: a startTime of 1 000 000 and a
        // current time of 1 090 000 give 90 000 ms, which is reported; 45 000 ms would be
        // discarded.
        val time = (System.currentTimeMillis() - startTime).toInt()
        startTime = 0L
        if (time < 60000) return
        if (TextUtils.isEmpty(userId)) return
        if(liveType == "yuxi"){
            saveLearnProgress(time, userId)
        }else if(liveType == "video"){
            reportVideoStudy(time, userId)
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoPlayer?.resumePlayback()
        mPolyvPlayer.resumePlayback()
        // Opens a timing window only if none is running, so time spent paused is not counted.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        if (mUserBean != null) {
            // Pending sync types are replayed only while a user is logged in; otherwise they wait
            // for a later resume.
            if (pendingSyncType == 1 || pendingSyncType == 3) {
                viewModel?.submitLessonProgress(mUserBean.id, commodityId, pendingSyncType)
                pendingSyncType = 0
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the CC player is paused here; the Polyv player is paused in onStop. With no open
        // window there is nothing to report.
        mVideoPlayer.pausePlayback()
        if (startTime == 0L) return

        reportStudyTime()
    }

    override fun onStop() {
        super.onStop()
        mPolyvPlayer.pausePlayback()
        // Final cleanup runs only when the activity is really going away. It clears the
        // keep-screen-on flag set during playback, saves the current lecture's progress and
        // releases both players.
        if(isFinishing){
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            saveExitProgress(lastLectureId)
            mVideoPlayer?.release()
            mPolyvPlayer.releaseResources()
        }
    }

    private fun loadCourseDetail() {
        progress.visibility = View.VISIBLE
        // A guest loads with an empty user id. The result arrives through the observers registered
        // in observeViewModels.
        val userId = if (mUserBean != null) mUserBean.id.toString() else ""
        viewModel?.loadCourseList(this, userId, commodityId)
    }

    private fun bindListeners() {
        back_img.setOnClickListener(BackClickListener4(this))
        // Collecting is throttled to one click per 3 s; the other buttons are throttled to 2 s
        // through bindThrottledClick.
        RxView.clicks(collect_img)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectClickConsumer(this))

        bindThrottledClick(share_img, ShareContext(this))

        appbarlayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        bindThrottledClick(course_detail_i_want, WantClickListener(this))

        mVideoPlayer.setOnVideoState(VideoStateListener(this))

        mVideoPlayer?.setOnBackClick(CCBackClickListener(this))
        mVideoPlayer?.setOnScreenSizeChange(CCScreenSizeListener(this))

        mPolyvPlayer.setOnVideoState(PolyvVideoStateListener(this))
        mPolyvPlayer?.setOnBackClick(PolyvBackClickListener(this))
        mPolyvPlayer?.setOnScreenSizeChange(ClassDetailPlayerListener(this))

        // Returns to the expanded header and to the top of the lesson list.
        img_to_top.setOnClickListener { resetAppBarOffset(); hideToTop() }

        bindThrottledClick(ll_home_work, HomeworkEntryAction(this))
    }

    /**
     * throttleFirst passes the first click and drops any further clicks for the next 2 s, so a
     * double tap fires the callback only once.
     */
    fun bindThrottledClick(view: View, callBack: () -> Unit) {
        RxView.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InvokeConsumer<Any>(callBack))
    }

    private fun observeViewModels() {
        // ViewModelProviders keeps one instance per activity across configuration changes.
        viewModel = ViewModelProviders.of(this).get(ClassDetailViewModel::class.java)

        viewModel?.courseDetailData?.observe(this, ClassDetailErrorObserver(this))
        viewModel?.lessonDetailData?.observe(this, ClassDetailLoadingObserver(this))
        viewModel?.resultCode?.observe(this, FavoriteObserver(this))
        viewModel?.orderInfo?.observe(this, CourseOrderObserver3(this))
        viewModel?.joinOrderInfo?.observe(this, ClassDetailJoinObserver(this))
        viewModel?.classDetailData?.observe(this, CourseDetailObserver3(this))
        viewModel?.buyOrderInfo?.observe(this,CourseDetailLoadObserver(this))
        viewModel?.errorMessage2?.observe(this,CourseStatusObserver(this))
        viewModel?.mediaParam?.observe(this,CourseDocObserver(this))
        viewModel?.courseDocs?.observe(this,CourseListObserver(this))

        jsParamViewModel = ViewModelProviders.of(this).get(GetJsSdkParamViewModel::class.java)

        jsParamViewModel.jsParams.observe(this,PolyvSettingsObserver(this))

        jsParamViewModel.errorMsg.observe(this,JsSdkDataObserver(this))
        jsParamViewModel.successData.observe(this,ClassDetailObserver(this))

        // Both requests start at once and their answers reach the observers registered above.
        // onNewIntent repeats both requests for a new commodity.
        jsParamViewModel.loadJsSdkParam(commodityId)
        jsParamViewModel.checkCommodity(commodityId)
    }

    private fun resetAppBarOffset() {
        // Setting the behavior offset to 0 expands the app bar. updateTitleBar is then called with
        // 0 directly, so the icons, alpha and background match the expanded state. Nothing changes
        // when the bar is already expanded.
        val behavior = (appbarlayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if(behavior is AppBarLayout.Behavior){
            if(behavior.topAndBottomOffset != 0){
                behavior.topAndBottomOffset = 0
                updateTitleBar(appbarlayout,0)
            }
        }
        // The lesson lists inside the fragments scroll back to the top as well.
        videoFragment?.scrollToTop()
        liveFragment?.scrollToTop()
    }

    private fun showFixMsgDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_fix_msg_dialog, null, false)
        builder.setView(view)
        fixMsgDialog = builder.show()
        fixMsgDialog!!.setCanceledOnTouchOutside(false)
        // The dialog is 60 px narrower than the screen and 220 dp tall. A touch outside does not
        // close it; only its own buttons do.
        fixMsgDialog!!.window.setLayout(ScreenUtils.getScreenWidth(this) - 60, ScreenUtils.dp2px(this, 220f))
        view.imgClose.setOnClickListener(ClickDismissDialogListener(this))
        view.txtCancel.setOnClickListener(CancelDialogClickListener(this))
        view.txtOk.setOnClickListener(ClickToPersonalDetail(this))
    }

    private fun toggleCollect() {
        // Only the local flag is flipped here. With no detail loaded, the flag is not 1, so the
        // un-collect toast and icon are shown.
        EventBus.getDefault().post(RefreshEvent())
        courseDetail?.let {
            it.collectFlag = if (it.collectFlag == 1) 0 else 1
        }
        if(courseDetail?.collectFlag == 1){
            (Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT) as Toast).show()
            // The icon set follows titleState: the _bg variants for the expanded header, the plain
            // ones for the collapsed header.
            if (titleState == 0) {
                collect_img.setImageResource(R.drawable.header_shouc_pre_bg)
            } else {
                collect_img.setImageResource(R.drawable.header_shouc_pre)
            }
        }else{
            (Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT) as Toast).show()
            if (titleState == 0) {
                collect_img.setImageResource(R.drawable.header_shouc_bg)
            } else {
                collect_img.setImageResource(R.drawable.header_shouc)
            }
        }
    }

    fun showToTop() {
        img_to_top.visibility = View.VISIBLE
    }

    fun hideToTop() {
        img_to_top.visibility = View.GONE
    }

    override fun loginSuccess(result: ResultHolder?) {
        super.loginSuccess(result)
        // Remembers the visible tab; because tabInitialized is now true, a later initTabs keeps
        // this tab instead of switching to the lesson tab.
        currentPage = class_detail_view_pager.currentItem
        tabInitialized = true
        viewModel?.loadCourseListRetry(this, mUserBean.id.toString(), commodityId)
    }

    override fun onBackPressed() {
        // Each back press undoes one layer: first CC player landscape, then Polyv full screen,
        // then the study layout. Only after that does it leave the page.
        if (mVideoPlayer.switchToPortrait()){
            return
        }
        if (mPolyvPlayer.tryExitFullscreen()){
            return
        }
        if(showStudyLayout.visibility == View.VISIBLE){
            showStudyLayout.visibility = View.GONE
            return
        }
        exitActivity()

    }

    private fun exitActivity() {
        if(!finishToMain){
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // getRunningTasks(1) returns at most the foreground task. If that task's base activity
            // is not MainActivity, MainActivity is started before this page finishes. The flag is
            // then cleared, so the choice is made again on the next exit.
            val runningTaskList: MutableList<ActivityManager.RunningTaskInfo>? = manager.getRunningTasks(1)
            if (runningTaskList != null && runningTaskList.size > 0) {
                val taskInfo: ActivityManager.RunningTaskInfo = runningTaskList[0]
                if("com.work.onlineschool.MainActivity" != taskInfo.baseActivity.className){
                    finishToMain = true
                }
            }
        }
        if(finishToMain){
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        finishToMain = false
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent gives 0.
        showFlag = intent?.getIntExtra("showFlag",0) ?:0

        if(showFlag == 1){
            ll_bottom_want.visibility = View.GONE
        }
        parseIntent(intent)
        // The gates are reset for the new commodity, so no play request relies on the previous
        // commodity's state before the new checks answer.
        if (commodityId != 0) {
            playState = -1
            tipMessage = ""
            jsParamsLoaded = false
            jsParamViewModel.loadJsSdkParam(commodityId)
            jsParamViewModel.checkCommodity(commodityId)
            loadCourseDetail()
        }
    }

    private fun reportVideoStudy(time: Int, userId: String) {
        // Runs fire-and-forget on the io scheduler. Both result consumers are shared singletons
        // and do not take the activity.
        OnlineSchoolApi.getInstance()
                .getTimeStats(time, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(VideoReportSuccessConsumer.INSTANCE, VideoReportErrorConsumer.INSTANCE)
    }

    private fun saveLearnProgress(time: Int, userId: String)  {
        OnlineSchoolApi.getInstance()
                .getTimeRecord(time, userId)
                .subscribeOn(Schedulers.io())
                .subscribe(LiveReportSuccessConsumer.INSTANCE, LiveReportErrorConsumer.INSTANCE)
    }

    private fun saveExitProgress(lectureId: Int) {
        // Player times are read before the lectureId check, and getVideoTime is divided by 1000
        // before it is sent. Unlike saveLectureProgress, success goes to EmptySuccessConsumer
        // rather than to a consumer that holds the activity.
        val videoTime = mVideoPlayer.getVideoTime() / 1000
        val learnVideoTime = mVideoPlayer.getLearnVideoTime()
        if (lectureId == 0) return
        val user = DataCacheController.getInstance().userDetail
        if (user != null) {
            OnlineSchoolApi.getInstance()
                    .recordStudy(lectureId, courseDetail?.classTypeId ?: 0, videoTime, learnVideoTime, user.id.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(EmptySuccessConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE)
        }
    }

    private fun saveLectureProgress(lectureId: Int) {
        // Sends the same request as saveExitProgress and is used when switching lectures. Success
        // goes to ClassDetailSuccessConsumer, which is given this activity.
        val videoTime = mVideoPlayer.getVideoTime() / 1000
        val learnVideoTime = mVideoPlayer.getLearnVideoTime()
        if (lectureId == 0) return
        val user = DataCacheController.getInstance().userDetail
        if (user != null) {
            OnlineSchoolApi.getInstance()
                    .recordStudy(lectureId, courseDetail?.classTypeId ?: 0, videoTime, learnVideoTime, user.id.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ClassDetailSuccessConsumer(this), IgnoreErrorConsumer.INSTANCE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCourseInfo(bean: CourseDetailBean?) {
        // isItFree 1 labels the count as buyers and any other value labels it as learners; a
        // missing count shows 0.
        class_detail_buy_count.text = "${bean?.actulNum ?: 0}" + if (bean?.isItFree == 1) "人购买" else "人学习"
        class_detail_info_title.text = bean?.classTypeName ?: ""
        // The average score string, "0" by default, becomes a star rating through RatingConverter
        // and is also shown as text.
        class_detail_info_score_star.rating = RatingConverter.toRating((bean?.commentAvgScore ?: "0").toFloat())
        class_detail_start_size.text = bean?.commentAvgScore ?: "0"
        ImageLoader2.load(context!!, bean?.coverUrl, imgHeadAd, R.drawable.pic_default, R.drawable.pic_default)
        if (bean?.collectFlag == 1) {
            if (titleState == 0) {
                collect_img.setImageResource(R.drawable.header_shouc_pre_bg)
            } else {
                collect_img.setImageResource(R.drawable.header_shouc_pre)
            }
        } else if (titleState == 0) {
            collect_img.setImageResource(R.drawable.header_shouc_bg)
        } else {
            collect_img.setImageResource(R.drawable.header_shouc)
        }
        // The divider is shown here and never hidden.
        if (bean?.dataDocFlag == 1 || !TextUtils.isEmpty(bean?.courseTips)) {
            dividerView2.visibility = View.VISIBLE
        }
        showInstructions(bean?.courseTips)
    }

    // Text between "{" and "}" is shown in red with the braces removed.
    private fun showInstructions(classTip: String?) {
        if (TextUtils.isEmpty(classTip)) {
            rlInstructions.visibility = View.GONE
        } else {
            rlInstructions.visibility = View.VISIBLE
            val text = classTip ?: ""
            if(text.contains("{") && text.contains("}")){
                val newText = text.replace("{","").replace("}","")
                val spannableString = SpannableString(newText)
                // The span offsets come from the original text. For "ab{cd}e", the new text is
                // "abcde", the start is 2 and the end is 5 - 1 = 4, so exactly "cd" turns red.
                // Only the first brace pair is coloured; any later braces are simply removed.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#f92b35")),text.indexOf("{"),text.indexOf("}")-1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                txtClassTip.text = spannableString
            }else{
                txtClassTip.text = text
            }

        }
    }

    private fun showStudyInfo(list: ArrayList<CourseDocBean.Course>) {
        rvDataInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on every call, and document clicks go to DocClickListener.
        val adapter = StudyInfoAdapter()
        adapter.setDocListener(DocClickListener(this))
        adapter.replaceDocs(list)
        rvDataInfo.adapter = adapter
    }

    private fun createFragments(bean: CourseDetailBean?): ArrayList<Fragment> {
        // The introduction is always first and the comments are always last. The middle page is
        // LiveFragment for liveFlag 1 or VideoFragment for liveFlag 0, and the selections in that
        // page are observed here to start playback.
        val list = ArrayList<Fragment>()
        val fragment: Fragment = IntroduceFragment()
        val bundle = Bundle()
        bundle.putString("url", bean?.courseIntroUrl)
        fragment.arguments = bundle
        list.add(fragment)
        if (bean != null && bean.liveFlag == 1) {
            liveFragment = LiveFragment()
            val liveBundle = Bundle()
            liveBundle.putParcelableArrayList("data", bean.liveList)
            liveBundle.putString("itemSecondCode", bean.itemSecondCode)
            liveBundle.putString("itemThirdCode", bean.itemThirdCode)
            liveFragment!!.arguments = liveBundle
            list.add(liveFragment!!)
            // A live lesson chosen in the list passes through the purchase and state checks in
            // playLive.
            liveFragment!!.getLiveResult().observe(this, Observer { playLive(it) })
        } else if (bean != null && bean.liveFlag == 0) {
            videoFragment = VideoFragment()
            // The fragment receives the app bar so it can work with the collapsing header.
            videoFragment!!.appBarLayout = appbarlayout
            val videoBundle = Bundle()
            videoBundle.putParcelableArrayList("data", bean.chapterList)
            videoBundle.putString("itemSecondCode", bean.itemSecondCode)
            videoBundle.putString("itemThirdCode", bean.itemThirdCode)
            videoFragment!!.arguments = videoBundle
            list.add(videoFragment!!)
            videoFragment!!.videoLiveData.observe(this, VideoResultObserver(this))
        }
        commentFragment = CommentListFragment()
        val commentBundle = Bundle()
        // classTypeId is 0 when there is no detail.
        commentBundle.putInt("classTypeId", bean?.classTypeId ?: 0)
        commentBundle.putParcelable("data", bean)
        commentFragment!!.arguments = commentBundle
        list.add(commentFragment!!)
        return list
    }

    private fun onCourseDetailLoaded(bean: CourseDetailBean?) {
        // bean!! throws on a null detail. courseDetail is stored first because the following steps
        // and every play request read it.
        courseDetail = bean!!
        initTabs(bean)
        showPrice(bean)
        showCourseInfo(bean)
        updateBottomButton(bean)
    }

    private fun updateBottomButton(bean: CourseDetailBean) {
        // The free and paid branches differ only in the label for a course not yet bought. A
        // bought course gets the go-to-class label and the highlighted background.
        if (showFlag == 0) {
            ll_bottom_want.visibility = View.VISIBLE
        }
        val goStudy = "去上课"
        if (bean.isItFree == 0) {
            if (bean.buyFlag == 0) {
                hasBought = false
            } else {
                hasBought = true
                course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            }
            course_detail_i_want.text = if (bean.buyFlag == 0) "我要报名" else goStudy
        } else {
            if (bean.buyFlag == 0) {
                hasBought = false
            } else {
                hasBought = true
                course_detail_i_want.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_common_fb9c3f_bg)
            }
            course_detail_i_want.text = if (bean.buyFlag == 0) "立即购买" else goStudy
        }
    }

    private fun showPrice(bean: CourseDetailBean?) {
        // Only isItFree 0 with realPrice exactly "0.00" or "0.0" shows the free label in green.
        // For example, "19.90" shows as "¥ 19.90" in red, and "0" shows as "¥ 0".
        if (bean != null && bean.isItFree == 0 && (bean.realPrice == "0.00" || bean.realPrice == "0.0")) {
            rmb_txt.text = ""
            class_detail_class_price.text = "免费"
            class_detail_class_price.setTextColor(Color.parseColor("#0ABAB3"))
        } else {
            rmb_txt.text = "¥ "
            class_detail_class_price.text = bean?.realPrice ?: ""
            class_detail_class_price.setTextColor(Color.parseColor("#FB3F43"))
        }
    }

    private fun playLive(bean: LiveViewModelBean?) {
        // The checks run in this order: login, purchase (the toast text depends on isItFree),
        // commodity state, then lesson status. A living lesson is started through startLiveLesson
        // with the company id. Waiting and ended lessons do nothing. Any other status plays in the
        // embedded player through playLiveLesson.
        if (!LoginUtils.requireLogin(this)) return
        if (courseDetail!!.buyFlag == 0) {
            if (courseDetail!!.isItFree == 0) {
                Toast.makeText(this, "请先报名哦", Toast.LENGTH_SHORT).show()
                return
            }
            Toast.makeText(this, "请先购买哦", Toast.LENGTH_SHORT).show()
            return
        }
        if (playState == -1) {
            jsParamViewModel.checkCommodity(commodityId)
            Toast.makeText(this, "请稍后重试！", Toast.LENGTH_SHORT).show()
            return
        }
        if (playState == 1) {
            Toast.makeText(this, tipMessage, Toast.LENGTH_SHORT).show()
            return
        }
        if (bean != null && bean.status == AppConstants.STATUS_LIVING) {
            liveViewModelBean = bean
            progress.visibility = View.VISIBLE
            viewModel?.startLiveLesson(bean, courseDetail!!.companyId)
            return
        }
        if ((bean != null && bean.status == AppConstants.STATUS_WAITING) || (bean != null && bean.status == AppConstants.STATUS_ENDED)) {
            return
        }
        progress.visibility = View.VISIBLE
        playLiveLesson(bean!!)
    }

    /**
     * offset is the app bar's vertical offset: 0 when fully expanded, negative while collapsing,
     * down to -totalScrollRange.
     */
    private fun updateTitleBar(layout: AppBarLayout, offset: Int) {
        // If the range has shrunk since it was recorded, the offset is shifted by the difference.
        // Example: scrollRange 500, current range 400 and offset -100 give a diff of -100 and a
        // new offset of -200.
        if (offset != 0 && scrollRange > layout.totalScrollRange) {
            val diff = layout.totalScrollRange - scrollRange
            val behavior = (appbarlayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.topAndBottomOffset = offset + diff
            }
        }
        // In the fully expanded state the range is recorded, the background is transparent, the
        // _bg icons are used and they are fully opaque.
        if (offset == 0) {
            scrollRange = layout.totalScrollRange
            titleState = 0
            setImage(back_img, R.drawable.header_back_arrow_bg)
            setImage(collect_img, if ((courseDetail?.collectFlag ?: 0) == 0) R.drawable.header_shouc_bg else R.drawable.header_shouc_pre_bg)
            setImage(share_img, R.drawable.header_share_bg)
            setImageAlpha(back_img, 1.0f)
            setImageAlpha(collect_img, 1.0f)
            setImageAlpha(share_img, 1.0f)
            titleBarLayout.setBackgroundColor(Color.parseColor("#00000000"))
        } else {
            // Fully collapsed: the plain icons sit on a white bar at full alpha.
            if (Math.abs(offset) >= layout.totalScrollRange) {
                titleState = 1
                setImage(back_img, R.drawable.header_back_arrow)
                setImage(collect_img, if ((courseDetail?.collectFlag ?: 0) != 0) R.drawable.header_shouc_pre else R.drawable.header_shouc)
                setImage(share_img, R.drawable.header_share)
                setImageAlpha(back_img, 1.0f)
                setImageAlpha(collect_img, 1.0f)
                setImageAlpha(share_img, 1.0f)
                titleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                // Between the two ends, the icon set switches at half the range.
                if (Math.abs(offset) >= layout.totalScrollRange / 2) {
                    titleState = 1
                    setImage(back_img, R.drawable.header_back_arrow)
                    setImage(collect_img, if ((courseDetail?.collectFlag ?: 0) != 0) R.drawable.header_shouc_pre else R.drawable.header_shouc)
                    setImage(share_img, R.drawable.header_share)
                } else {
                    titleState = 0
                    setImage(back_img, R.drawable.header_back_arrow_bg)
                    setImage(collect_img, if ((courseDetail?.collectFlag ?: 0) == 0) R.drawable.header_shouc_bg else R.drawable.header_shouc_pre_bg)
                    setImage(share_img, R.drawable.header_share_bg)
                }
                // This is the fade between expanded and collapsed. With totalScrollRange 400 and
                // offset -100, distance is -100 and alpha is 100 / (400 / 2) = 0.5. At offset -200
                // the alpha is 0.
                val distance = (Math.abs(offset) - appbarlayout.totalScrollRange / 2).toFloat()
                var alpha = Math.abs(distance / (appbarlayout.totalScrollRange / 2f))
                // Values close to full are snapped to 1. A range of 400 and an offset of -380 give
                // a distance of 180 and an alpha of 0.9, which is shown as 1.0.
                if (alpha >= 0.9) {
                    alpha = 1.0f
                }
                titleBarLayout.setBackgroundColor(Color.parseColor("#00000000"))
                setImageAlpha(back_img, alpha)
                setImageAlpha(collect_img, alpha)
                setImageAlpha(share_img, alpha)
            }
        }
    }

    private fun onVideoItemClick(video: CourseDetailVideo?) {
        // Uses the same commodity gates as playLive but has no purchase check. Only lectures with
        // freeFlag 1 or 2 are played; others are ignored without a message.
        if (!LoginUtils.requireLogin(this)) return
        if (playState == -1) {
            jsParamViewModel.checkCommodity(commodityId)
            Toast.makeText(this, "请稍后重试！", Toast.LENGTH_SHORT).show()
            return
        }
        if (playState == 1) {
            Toast.makeText(this, tipMessage, Toast.LENGTH_SHORT).show()
            return
        }
        if (video != null && video.freeFlag == 2 || video != null && video.freeFlag == 1) {
            playVideo(video)
        }
    }

    private fun setImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    private fun setImageAlpha(view: ImageView, alpha: Float) {
        view.alpha = alpha
    }

    private fun showStudyInfoEntry(dataDocFlag: Int?) {
        if (dataDocFlag == null || dataDocFlag != 0) {
            rlStudyInfo.visibility = View.VISIBLE
            rlStudyInfo.setOnClickListener { progress.visibility = View.VISIBLE; viewModel?.fetchCourseInfo(commodityId) }
        } else {
            rlStudyInfo.visibility = View.GONE
        }
    }

    private fun initTabs(bean: CourseDetailBean?) {
        val titles = arrayOf("介绍", "课程", "评论")
        val fragments = createFragments(bean)
        // offscreenPageLimit 2 keeps all three pages alive. The first build shows the lesson tab
        // (index 1); later builds restore currentPage.
        class_detail_view_pager.offscreenPageLimit = 2
        class_detail_view_pager.adapter = DetailPagerAdapter(supportFragmentManager, titles, fragments)
        class_detail_tab_layout.setupWithViewPager(class_detail_view_pager)
        if (tabInitialized) {
            class_detail_view_pager.currentItem = currentPage
        } else {
            class_detail_view_pager.currentItem = 1
            tabInitialized = true
        }
        class_detail_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { currentPage = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (openCommentOnLaunch == 1) {
            class_detail_tab_layout.getTabAt(2)?.select()
        }
    }

    private fun playLiveLesson(bean: LiveViewModelBean) {
        // Picks the credentials, lecture id and resume time by status. Preview uses the be*
        // fields; replay and recorded use the pb* fields, with classLessonId used when pbLectureId
        // is 0. A ccBack replay is opened by LiveRoomLauncher instead, and the method returns
        // there.
        val lesson = bean.courseDetailBean
        val status = bean.status
        val lectureId: Int
        val playTime: Int
        if (status == AppConstants.STATUS_PREVIEW) {
            ccUserId = lesson.beCcUserId
            ccId = lesson.beCcId ?: ""
            ccApiKey = lesson.beCcApiKey
            lectureId = lesson.beLectureId
            playTime = lesson.beTime?.toInt() ?: 0
        } else if (status == AppConstants.STATUS_REPLAY || status == AppConstants.STATUS_RECORDED) {
            lectureId = if (lesson.pbLectureId == 0) lesson.classLessonId else lesson.pbLectureId
            if (lesson.playerType == "ccBack") {
                LiveRoomLauncher().launch(this, lesson.ccUserId, lesson.roomId, lesson.liveId, lesson.recordId,
                        courseDetail!!.viewerName, courseDetail!!.viewerToken, lesson.liveMode, lesson.lessonName,
                        mUserBean.id.toString(), lectureId, courseDetail?.classTypeId, lesson.pbTime?.toInt() ?: 0,
                        false, courseDetail!!.liveFlag, LiveLessonCallback(this))
                return
            }
            ccUserId = lesson.pbCcUserId
            ccId = lesson.pbCcId ?: ""
            ccApiKey = lesson.pbCcApiKey
            playTime = lesson.pbTime?.toInt() ?: 0
        } else {
            playTime = 0
            lectureId = 0
        }
        progress.visibility = View.GONE
        // The embedded player needs all three credentials; without them the empty-video toast is
        // shown.
        if (!TextUtils.isEmpty(ccId) && !TextUtils.isEmpty(ccUserId) && !TextUtils.isEmpty(ccApiKey)) {
            resetAppBarOffset()
            // Choosing the lecture that is already playing only resets the header.
            if (lastLectureId == lectureId) return
            // Switching lectures saves the old lecture's progress and closes its timing window
            // before the new lecture starts. Because reportStudyTime resets startTime to 0, the
            // check below then opens a fresh window.
            if (lastLectureId != 0 && lastLectureId != lectureId) {
                saveLectureProgress(lastLectureId)
                reportStudyTime()
            }
            lastLectureId = lectureId
            mVideoPlayer.playVideo(lastLectureId, ccId!!, ccUserId!!, ccApiKey!!)
            // Resume times are in seconds and the player takes ms, so 75 becomes 75 000.
            mVideoPlayer.setPlayTime(playTime * 1000)
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            if (bean.status == AppConstants.STATUS_PREVIEW) {
                liveType = "yuxi"
            } else if (bean.status == AppConstants.STATUS_REPLAY || bean.status == AppConstants.STATUS_RECORDED) {
                liveType = "video"
            }
            // The screen stays on during playback; onStop clears the flag when finishing.
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        Toast.makeText(this, getString(R.string.video_load_empty_tip), Toast.LENGTH_SHORT).show()
    }

    private fun playVideo(video: CourseDetailVideo?) {
        // Stores the video's CC credentials, then branches on playerType. ccBack opens
        // LiveRoomLauncher, jsBack loads through a new PageLoader, and every other type goes to
        // the embedded players.
        ccId = video?.ccId
        ccUserId = video?.ccUserId
        ccApiKey = video?.ccApiKey
        progress.visibility = View.VISIBLE
        if (video?.playerType == "ccBack") {
            val lectureName = video?.lectureName
            LiveRoomLauncher().launch(this, video!!.ccUserId, video.roomId, video.liveId, video.recordId,
                    courseDetail!!.viewerName, courseDetail!!.viewerToken, video.liveMode, lectureName,
                    mUserBean.id.toString(), video.lectureId, courseDetail?.classTypeId, video.preTime,
                    true, courseDetail!!.liveFlag, VideoCallback2(this))
        } else if (video?.playerType == "jsBack") {
            jsPlayer = PageLoader()
            jsPlayer!!.load(this, video!!.jsyUserId, video.jsyAppSecret, video.jsyChannelId, video.jsyVideoId,
                    video.jsyAppId, JsVideoCallback(this), video.lectureId, commodityId, video.lectureName,
                    courseDetail!!.viewerId, courseDetail!!.viewerNamePolyv)
        } else {
            val lectureId = video?.lectureId ?: 0
            if (video?.playerType == "ccVideo"
                    && (TextUtils.isEmpty(ccId) || TextUtils.isEmpty(ccUserId) || TextUtils.isEmpty(ccApiKey))) {
                Toast.makeText(this, getString(R.string.video_load_empty_tip), Toast.LENGTH_SHORT).show()
                progress.visibility = View.GONE
                return
            }
            resetAppBarOffset()
            // For the same lecture, nothing restarts and the spinner is hidden.
            if (lastLectureId == lectureId) {
                progress.visibility = View.GONE
                return
            }
            if (lastLectureId != 0 && lastLectureId != lectureId) {
                saveLectureProgress(lastLectureId)
                reportStudyTime()
            }
            lastLectureId = lectureId
            // ccVideo shows the CC player and pauses the Polyv one. jsVideo stops the CC player
            // and resets its learn time before the Polyv player is given the video id.
            if (video?.playerType == "ccVideo") {
                mVideoPlayer.visibility = View.VISIBLE
                mPolyvPlayer?.pausePlayback()
                mVideoPlayer.playVideo(lastLectureId, ccId!!, ccUserId!!, ccApiKey!!)
                mVideoPlayer.setPlayTime(video!!.preTime * 1000)
            } else if (video?.playerType == "jsVideo") {
                mVideoPlayer?.stopPlayback()
                mVideoPlayer?.resetLearnTime()
                if (!jsParamsLoaded) {
                    Toast.makeText(this, "获取参数异常，请重试", Toast.LENGTH_SHORT).show()
                    // lastLectureId returns to 0, so the next tap on this lecture is not skipped
                    // as already playing.
                    lastLectureId = 0
                    progress.visibility = View.GONE
                    return
                }
                mPolyvPlayer.visibility = View.VISIBLE
                mPolyvPlayer.setVideoId(video!!.videoId ?: "")
            }
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            liveType = "video"
        }
    }

    // The commodity id comes from the JSON after "data=" in a deep link, or from the "commodityId" extra.
    private fun parseIntent(intent: Intent?) {
        val uri: Uri? = intent?.data
        // The query is split on "data=" and the second piece is parsed as JSON; for example,
        // "data={...}" splits into an empty string and the JSON. Any failure leaves commodityId at
        // 0: no query, no "data=", bad JSON, or a null intent where !! throws. A deep link also
        // sets finishToMain.
        commodityId = try {
            if (uri != null) {
                val uriQuery: String = uri.query
                val parts = uriQuery.split("data=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val detail = JsonUtil.fromJson(parts[1], DetailClassBean::class.java) as DetailClassBean
                finishToMain = true
                detail.comId
            } else {
                intent?.getIntExtra("commodityId", 0)!!
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Data and errors arrive through the view-model observers, so these base callbacks do nothing.
     */
    override fun showData(data: Any?) {}

    override fun showError(message: String?) {}

    /**
     * Calls findViewById every time it is used.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    companion object {
        // LAUNCHER exposes the companion itself as a static field. The @JvmStatic accessors below
        // let the helper listeners and observers, which receive the activity, read and change its
        // private state and call its private methods.
        @JvmField val LAUNCHER: Companion = this
        @JvmStatic fun getContext(a: ClassDetailActivity2) = a.context
        @JvmStatic fun getCourseDetail(a: ClassDetailActivity2) = a.courseDetail
        @JvmStatic fun getFixMsgDialog(a: ClassDetailActivity2) = a.fixMsgDialog
        @JvmStatic fun getShowFlag(a: ClassDetailActivity2) = a.showFlag
        @JvmStatic fun getUserBean(a: ClassDetailActivity2) = a.mUserBean
        @JvmStatic fun getViewModel(a: ClassDetailActivity2) = a.viewModel
        @JvmStatic fun getCommodityId(a: ClassDetailActivity2) = a.commodityId
        @JvmStatic fun getLiveViewModelBean(a: ClassDetailActivity2) = a.liveViewModelBean
        @JvmStatic fun setLessonIndex(a: ClassDetailActivity2, index: Int) { a.lessonIndex = index }
        @JvmStatic fun setPendingSyncType(a: ClassDetailActivity2, type: Int) { a.pendingSyncType = type }
        @JvmStatic fun setPlayState(a: ClassDetailActivity2, state: Int) { a.playState = state }
        @JvmStatic fun setTipMessage(a: ClassDetailActivity2, message: String) { a.tipMessage = message }
        @JvmStatic fun setJsParamsLoaded(a: ClassDetailActivity2, loaded: Boolean) { a.jsParamsLoaded = loaded }
        @JvmStatic fun handleAppBarOffset(a: ClassDetailActivity2, layout: AppBarLayout, offset: Int) = a.updateTitleBar(layout, offset)
        @JvmStatic fun resetAppBarOffsetOf(a: ClassDetailActivity2) = a.resetAppBarOffset()
        @JvmStatic fun invokeInitCourse(a: ClassDetailActivity2, bean: CourseDetailBean?) = a.onCourseDetailLoaded(bean)
        /** A quiet reload: the chapter or live list and the bottom button follow the new detail. */
        @JvmStatic fun invokeUpdateCourseHeader(a: ClassDetailActivity2, bean: CourseDetailBean?) {
            // liveFlag decides which fragment gets the new list. Unlike invokeInitCourse, the
            // tabs, price and header are not rebuilt.
            if (bean?.liveFlag == 1) a.liveFragment?.updateLiveList(bean.liveList) else if (bean?.liveFlag == 0) a.videoFragment?.updateChapters(bean.chapterList)
            a.courseDetail = bean
            a.updateBottomButton(bean!!)
        }
        @JvmStatic fun loadCourseDetailOf(a: ClassDetailActivity2) = a.loadCourseDetail()
        @JvmStatic fun showFixMsgDialogOf(a: ClassDetailActivity2) = a.showFixMsgDialog()
        @JvmStatic fun toggleCollectOf(a: ClassDetailActivity2) = a.toggleCollect()
        @JvmStatic fun showStudyInfoOf(a: ClassDetailActivity2, list: ArrayList<CourseDocBean.Course>) = a.showStudyInfo(list)
        @JvmStatic fun onVideoItemClickOf(a: ClassDetailActivity2, video: CourseDetailVideo?) = a.onVideoItemClick(video)

        fun start(context: Context, commodityId: Int) {
            val intent = Intent(context, ClassDetailActivity2::class.java)
            intent.putExtra("commodityId", commodityId)
            context.startActivity(intent)
        }

        // openCourseComment 1 opens the page on the comment tab.
        fun startWithComment(context: Context, commodityId: Int, openCourseComment: Int) {
            val intent = Intent(context, ClassDetailActivity2::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("openCourseComment", openCourseComment)
            context.startActivity(intent)
        }

        // Any non-zero showFlag keeps updateBottomButton from showing the bottom bar.
        fun startWithShowFlag(context: Context, commodityId: Int, showFlag: Int) {
            val intent = Intent(context, ClassDetailActivity2::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("showFlag", showFlag)
            context.startActivity(intent)
        }
    }

}

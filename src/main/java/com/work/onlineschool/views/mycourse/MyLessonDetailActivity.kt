/*
 * Shows one lesson's details and plays its video with either of two players, cc and polyv.
 * initViews reads the course and lesson ids from the launching Intent, wires click and player
 * listeners, then asks two ViewModels for data; their LiveData callbacks fill the screen, and
 * renderLesson draws the lesson header and document list. enterFullScreen and exitFullScreen
 * switch between the details page and full-screen playback, and exitFullScreen saves study
 * progress on the way back. The companion's static accessors let the external listener classes,
 * each built with this activity, read and change its private state and call its private
 * full-screen methods.
 */
package com.work.onlineschool.views.mycourse

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.WindowManager

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.course.CourseDocBean.Course
import com.work.onlineschool.bean.course.MyLessonDetailBean
import com.work.onlineschool.bean.home.CourseDetailLive
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_my_lesson_detail.*

import unnamed.CcBackClickListener
import unnamed.CcVideoStateListener
import unnamed.ErrorMsgObserver
import unnamed.FinishClickListener
import unnamed.LessonConfigObserver
import unnamed.LessonPlayAction
import unnamed.LessonToastObserver
import unnamed.LiveParamObserver
import unnamed.LiveReportAction
import unnamed.OpenHomeworkAction
import unnamed.PageLoader
import unnamed.PlayerEventListener2
import unnamed.PolyvBackClickListener2
import unnamed.PreviewClickListener
import unnamed.StudyInfoItemClickListener
import unnamed.SuccessObserver

class MyLessonDetailActivity : NewBaseViewActivity() {
    override fun getLayoutId(): Int = R.layout.activity_my_lesson_detail

    /**
     * Widens the inherited view cache lookup to public and delegates to it unchanged.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    //点播（是否正在全屏）
    var isFullScreen = false

    /**
     * 公司Id
     */
    private var companyId: Int = 0

    var lessonId = 0//课节id
    var commodityId = 0 //课程id
    private lateinit var lessonData: CourseDetailLive
    private lateinit var viewModel: MyCourseLessonListViewModel
    /**
     * Only read or written here through the companion's getHelper and setHelper.
     */
    var helper2: PageLoader? = null
    private lateinit var jsSdkParamViewModel: GetJsSdkParamViewModel
    /**
     * Only read or written here through the companion's isReplayOf and setReplay.
     */
    var isReplay = false

    /**
     * Set through setPlayerType. exitFullScreen reads progress only for "cc" or "js"; any other
     * value saves zero times.
     */
    var playerType = "cc"
    /**
     * Starts at -1 and is only accessed through getVideoPosition2 and setVideoPosition.
     */
    private var videoPosition = -1
    /**
     * setLastPlayToken stores "" in place of null, so this is never null.
     */
    var lastPlayToken = ""

    //点击事件监听处理
    private fun addShowLayout() {
        // Back finishes directly; the other four buttons go through the throttled helper, and each
        // handler receives this activity.
        titleBar.backImg.setOnClickListener(FinishClickListener(this))
        setThrottleClickListener(txtGoPreview, PreviewClickListener(this))
        setThrottleClickListener(txtReport, LiveReportAction(this))
        setThrottleClickListener(txtGoHomeWork, OpenHomeworkAction(this))
        setThrottleClickListener(txtGoPlay, LessonPlayAction(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both ids fall back to 0 when the launching Intent lacks the extra.
        commodityId = intent.getIntExtra("commodityId", 0)
        lessonId = intent.getIntExtra("lessonId", 0)
        // Listeners are attached before initViewModels starts any request.
        initPlayerCallbacks()
        addShowLayout()
        initViewModels()
    }

    private fun initViewModels() {
        jsSdkParamViewModel = ViewModelProviders.of(this).get(GetJsSdkParamViewModel::class.java)
        jsSdkParamViewModel.jsParams.observe(this, LessonConfigObserver(this))
        jsSdkParamViewModel.errorMsg.observe(this, ErrorMsgObserver(this))
        jsSdkParamViewModel.successData.observe(this, SuccessObserver(this))
        // Both requests are keyed by commodityId; their results arrive through the three observers
        // registered above.
        jsSdkParamViewModel.loadJsSdkParam(commodityId)
        jsSdkParamViewModel.checkCommodity(commodityId)

        viewModel = ViewModelProviders.of(this).get(MyCourseLessonListViewModel::class.java)
        //课程基本信息
        viewModel.lessonDetailLiveData.observe(this, Observer { renderLesson(it) })
        viewModel.noteLiveData.observe(this, LessonToastObserver(this))
        // Passes "" as the user id when userDetail or its id is null.
        viewModel.loadDocuments(lessonId, commodityId, userDetail?.id ?: "")

        // This LiveData is nullable; when it is null, no observer is attached.
        viewModel.mediParamLiveData?.observe(this, LiveParamObserver(this))
    }

    //播放器监听回调
    private fun initPlayerCallbacks() {
        ccPlayer.setOnBackClick(CcBackClickListener(this))
        ccPlayer.setOnVideoState(CcVideoStateListener(this))
        polyvPlayer.setOnBackClick(PolyvBackClickListener2(this))
        polyvPlayer.setOnVideoState(PlayerEventListener2(this))
    }

    /**
     * Both players start sensing orientation and the screen is kept on; setting isFullScreen
     * changes how back, pause and resume behave.
     */
    private fun enterFullScreen() {
        ccPlayer.enableOrientationSensing()
        ccPlayer.showCoverMode()
        polyvPlayer.startOrientationSensing()
        polyvPlayer.enterFullHeightMode()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isFullScreen = true
        contentLayout.visibility = View.GONE
        titleBar.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    private fun exitFullScreen() {
        //横屏下点击返回需取消屏幕常亮
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These stay 0 when playerType is neither "cc" nor "js".
        var playTime: Long = 0
        var totalTime: Long = 0
        var seekTime = 0
        if (playerType == "cc") {
            // Millisecond clock divided down to whole seconds, e.g. 95500 gives 95; learnVideoTime
            // is passed on unchanged.
            playTime = ccPlayer.videoTime / 1000
            totalTime = ccPlayer.learnVideoTime
            // Integer division drops the remainder, so 61999 ms gives a seek time of 61.
            seekTime = ccPlayer.videoPosition / 1000
        } else if (playerType == "js") {
            playTime = polyvPlayer.videoTime / 1000
            totalTime = polyvPlayer.learnVideoTime
            seekTime = polyvPlayer.videoPosition / 1000
        }
        //记录学习进度
        viewModel.saveStudyProgress(lessonId, commodityId, playTime, totalTime, userDetail?.id ?: "")
        //记录播放位置
        lessonData.pbTime = seekTime.toString()
        // The cc player is released, stopped and has its learn time reset, while the polyv player
        // is only paused.
        ccPlayer.release()
        ccPlayer.stopPlayback()
        ccPlayer.resetLearnTime()
        polyvPlayer.stopOrientationSensing()
        polyvPlayer.pausePlayback()
        //横屏转回竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isFullScreen = false
        contentLayout.visibility = View.VISIBLE
        titleBar.visibility = View.VISIBLE
        // Only the polyv player is hidden here; the cc player's visibility is left as it is.
        polyvPlayer.visibility = View.GONE
    }

    /**
     * While in full screen, back leaves full screen, which also saves progress, instead of closing
     * the page.
     */
    override fun onBackPressed() {
        // 播放时横屏要先竖屏
        if (isFullScreen) {
            exitFullScreen()
            return
        }
        super.onBackPressed()
    }

    /**
     * Only the cc player is paused here; the polyv player is paused in onStop.
     */
    override fun onPause() {
        super.onPause()
        if (isFullScreen) {
            if (ccPlayer != null) {
                ccPlayer.pausePlayback()
            }
        }
    }

    /**
     * Both players resume only if the page was in full screen.
     */
    override fun onResume() {
        super.onResume()
        if (isFullScreen) {
            if (ccPlayer != null) {
                ccPlayer.resumePlayback()
            }
            polyvPlayer.resumePlayback()
        }
    }

    /**
     * polyv pauses on every stop, but both players free their resources only when the activity is
     * finishing.
     */
    override fun onStop() {
        super.onStop()
        polyvPlayer.pausePlayback()
        if (isFinishing) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (ccPlayer != null) {
                ccPlayer.destroy()
            }
            polyvPlayer.releaseResources()
        }
    }

    //课程课件列表
    private fun showStudyInfo(docs: ArrayList<Course>) {
        // Each call builds a new layout manager and adapter, replacing any earlier ones.
        rvStudyInfo.layoutManager = LinearLayoutManager(this)
        val adapter = StudyInfoAdapter()
        adapter.setDocListener(StudyInfoItemClickListener(this))
        adapter.replaceDocs(docs)
        rvStudyInfo.adapter = adapter
    }

    /**
     * When data or lessonSingle is null, the header is left untouched and only the document
     * section is updated.
     */
    private fun renderLesson(data: MyLessonDetailBean?) {
        if (data?.lessonSingle != null) {
            lessonData = data?.lessonSingle!!
            // Kept for the companion's getCompanyId.
            companyId = lessonData.companyId
            txtLessonName.text = lessonData.lessonName
            // Rendered as "<date> <start>-<end>".
            txtLessonTime.text = "${lessonData.lessonDateStr} ${lessonData.lessonTimeStart}-${lessonData.lessonTimeEnd}"
            txtTeacher.text = lessonData.teacherName
            // A flag of 0 hides the section, and any other value shows it; the homework flag below
            // works the same way.
            if (lessonData.liveReprotFlag == 0) {
                rlReport.visibility = View.GONE
            } else {
                rlReport.visibility = View.VISIBLE
            }
            if (lessonData.homeWorkFlag == 0) {
                rlHomeWork.visibility = View.GONE
            } else {
                rlHomeWork.visibility = View.VISIBLE
            }
            // Preview is offered only when all three cc fields are present.
            if (lessonData.beCcApiKey == null || lessonData.beCcId == null || lessonData.beCcUserId == null) {
                rlGoPreview.visibility = View.GONE
            } else {
                rlGoPreview.visibility = View.VISIBLE
            }
            // The course row is shown first, and only status 3 with pbStatus 0 or 3 hides it
            // again. Status 0 or 1 labels the button "watch live", 2 labels it "ended", and other
            // values leave the label unchanged.
            rlCourse.visibility = View.VISIBLE
            when (lessonData.status) {
                0 -> {
                    txtGoPlay.text = "看直播"
                }
                1 -> {
                    txtGoPlay.text = "看直播"
                }
                2 -> {
                    txtGoPlay.text = "已结束"
                }
                3 -> {
                    // pbStatus 1 and 2 both offer replay and differ only in the badge image.
                    when (lessonData.pbStatus) {
                        0 -> {
                            rlCourse.visibility = View.GONE
                        }
                        1 -> {
                            txtGoPlay.text = "看回放"
                            txtGoPlay.visibility = View.VISIBLE
                            imgFreeLesson.visibility = View.VISIBLE
                            imgFreeLesson.setImageResource(R.drawable.ic_course_freeing_status)
                        }
                        2 -> {
                            txtGoPlay.text = "看回放"
                            txtGoPlay.visibility = View.VISIBLE
                            imgFreeLesson.visibility = View.VISIBLE
                            imgFreeLesson.setImageResource(R.drawable.ic_course_free_end_status)
                        }
                        3 -> {
                            rlCourse.visibility = View.GONE
                        }
                    }
                }
            }
        }
        //课程文档
        if (data?.resourceList == null || data?.resourceList?.size == 0) {
            // A null or empty resource list shows the placeholder instead of the list.
            rvStudyInfo.visibility = View.GONE
            llNoStudyInfo.visibility = View.VISIBLE
        } else {
            // All resources are wrapped in one Course with an empty name, so the adapter gets a
            // single group holding them as its lessons.
            val docs = ArrayList<Course>()
            val course = Course()
            course.lessonName = ""
            course.lessons = data?.resourceList
            docs.add(course)
            showStudyInfo(docs)
        }
    }

    /**
     * Static accessors for the listener and observer classes, which hold this activity but cannot
     * reach its private members.
     */
    companion object {
        /**
         * Returns null until renderLesson has set lessonData, so callers can avoid the lateinit
         * exception.
         */
        @JvmStatic fun getLessonData(a: MyLessonDetailActivity): CourseDetailLive? = if (a::lessonData.isInitialized) a.lessonData else null
        @JvmStatic fun getViewModel(a: MyLessonDetailActivity) = a.viewModel
        @JvmStatic fun getJsSdkParamViewModel(a: MyLessonDetailActivity) = a.jsSdkParamViewModel
        @JvmStatic fun getLessonId(a: MyLessonDetailActivity) = a.lessonId
        @JvmStatic fun getCommodityId(a: MyLessonDetailActivity) = a.commodityId
        @JvmStatic fun getCompanyId(a: MyLessonDetailActivity) = a.companyId
        @JvmStatic fun getUser(a: MyLessonDetailActivity) = a.userDetail
        @JvmStatic fun getVideoPosition2(a: MyLessonDetailActivity) = a.videoPosition
        @JvmStatic fun setVideoPosition(a: MyLessonDetailActivity, v: Int) { a.videoPosition = v }
        @JvmStatic fun getLastPlayToken(a: MyLessonDetailActivity) = a.lastPlayToken
        @JvmStatic fun setLastPlayToken(a: MyLessonDetailActivity, v: String?) { a.lastPlayToken = v ?: "" }
        @JvmStatic fun setPlayerType(a: MyLessonDetailActivity, v: String) { a.playerType = v }
        @JvmStatic fun getHelper(a: MyLessonDetailActivity) = a.helper2
        @JvmStatic fun setHelper(a: MyLessonDetailActivity, v: PageLoader?) { a.helper2 = v }
        @JvmStatic fun isReplayOf(a: MyLessonDetailActivity) = a.isReplay
        @JvmStatic fun setReplay(a: MyLessonDetailActivity, v: Boolean) { a.isReplay = v }
        /**
         * Lets outside listeners start and leave full screen through the same private methods that
         * back presses use.
         */
        @JvmStatic fun callEnterFullScreen(a: MyLessonDetailActivity) = a.enterFullScreen()
        @JvmStatic fun callExitFullScreen(a: MyLessonDetailActivity) = a.exitFullScreen()
        /**
         * The extra keys must match those read in initViews, or the ids there fall back to 0.
         */
        fun start(context: Context, commodityId: Int, lessonId: Int) {
            val intent = Intent(context, MyLessonDetailActivity::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("lessonId", lessonId)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the lessons of one purchased course. It reads the course id and live flag from the
 * launching Intent and builds either a live-lesson list or an expandable chapter and video list.
 * Three ViewModels load the course detail, player login parameters and recommendations, and their
 * LiveData observers write the results into this activity's fields. Picking a video chooses the CC
 * or polyv player and switches to full screen; leaving full screen saves study progress, stores
 * the resume position in the local chapter copy and stops both players. A three-second timer
 * scrolls a horizontal recommendation strip; it is disposed in onStop and restarted in onStart.
 */
package com.work.onlineschool.views.mycourse

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.course.CourseDocBean
import com.work.onlineschool.bean.home.ChapterData
import com.work.onlineschool.bean.home.CourseDetailBean
import com.work.onlineschool.bean.home.CourseDetailVideo
import com.work.onlineschool.views.course.ClassDetailActivity
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity
import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity
import com.work.onlineschool.views.course.adapter.StudyInfoAdapter
import com.work.onlineschool.views.course.recommend.RecommendViewModel
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_my_course_lesson_list.*
import kotlinx.android.synthetic.main.layout_lesson_tuijian.view.*

import unnamed.CourseLessonClickListener
import unnamed.CourseListObserver4
import unnamed.CourseOfflineObserver
import unnamed.HostFragment
import unnamed.ImageLoader2
import unnamed.JoinGroupDialog
import unnamed.LessonClickListener
import unnamed.LessonListAutoScroller
import unnamed.LessonListClickListener
import unnamed.LessonListCloseListener
import unnamed.LessonPlayerListener
import unnamed.MyCourseBackListener
import unnamed.MyCourseLessonClickListener
import unnamed.ToastObserver3

class MyCourseLessonListActivity : NewBaseViewActivity() {
    /**
     * Created in initViewModels; it owns the course detail, course list, note and title streams
     * and saves study progress.
     */
    private lateinit var mViewModel: MyCourseLessonListViewModel
    private lateinit var mJsVideoParamsViewModel: GetJsSdkParamViewModel
    private lateinit var mRecommendViewModel: RecommendViewModel

    /**
     * Comes from the "commodityId" extra and is 0 when the extra is absent; every load call and
     * the detail and homework screens receive it.
     */
    private var commodityId = 0
    /**
     * 1 selects the live-lesson layout; any other value, including an absent extra (0), selects
     * the chapter and video layout.
     */
    private var liveFlag = 0


    /**
     * Order matters: initRecommend creates the live or video adapter and the strip adapter before
     * the observers registered by initViewModels and initRecommendViewModel can write into them.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        commodityId = intent.getIntExtra("commodityId", 0)
        liveFlag = intent.getIntExtra("liveFlag", 0)
        addShowLayout()
        initRecommend()
        initViewModels()
        initRecommendViewModel()
    }


    /**
     * Playback is paused only in full screen, because the players are shown only in that mode.
     */
    override fun onPause() {
        super.onPause()
        if (isFullScreen) {
            ccPlayer?.pausePlayback()
        }
    }

    override fun onStart() {
        super.onStart()
        // Polling is restarted only after onStop has disposed the timer. On the first start the
        // timer from initRecommend is still running, so isDisposed is false and no second
        // subscription is made.
        if (::mTuiJianDisposable.isInitialized && mTuiJianDisposable.isDisposed) {
            mTuiJianRecyclerView?.let { startPolling(it) }
        }
    }

    /**
     * Resumes the player named by playerType; "cc" and "js" are the only values onVideoClick
     * assigns.
     */
    override fun onResume() {
        super.onResume()
        if (isFullScreen) {
            if (playerType == "cc") ccPlayer?.resumePlayback()
            if (playerType == "js") polyvPlayer.resumePlayback()
        }
    }

    /**
     * The recommendation timer and polyv are halted on every stop. The keep-screen-on flag and
     * player resources are released only when the activity is finishing, so an activity that is
     * merely stopped can resume its player.
     */
    override fun onStop() {
        super.onStop()
        mTuiJianDisposable.dispose()
        polyvPlayer.pausePlayback()
        if (isFinishing) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ccPlayer?.destroy()
            polyvPlayer.releaseResources()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_course_lesson_list
    }


    private fun addShowLayout() {
        titleBar.backImg.setOnClickListener(LessonListCloseListener(this))
        txtCourseDetail.setOnClickListener { ClassDetailActivity.start(this@MyCourseLessonListActivity, commodityId) }
        txtStudyInfo.setOnClickListener(LessonListClickListener(this))
        txtHomeWork.setOnClickListener {
            // homeworkFlag stays 0 until bindCourseDetail copies it from the course detail, so a
            // tap before the detail arrives shows the toast.
            if (homeworkFlag == 1) {
                startActivity(Intent(this@MyCourseLessonListActivity, MyHomeWorkActivity::class.java).putExtra("classId", commodityId))
            } else {
                Toast.makeText(this@MyCourseLessonListActivity, "暂无作业", Toast.LENGTH_SHORT).show()
            }
        }
        // Returning false lets the list expand or collapse the group as usual; the listener only
        // records which group was tapped.
        expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            selectedChapterIndex = groupPosition
            false
        }
        titleBar.rightImg.setOnClickListener {
            // A tap does nothing until a course detail has arrived. The dialog is built once with
            // the image present at that moment, using an empty string when the image is null, and
            // is then reused.
            val detail = courseDetail ?: return@setOnClickListener
            if (joinGroupDialog == null) {
                joinGroupDialog = JoinGroupDialog(this@MyCourseLessonListActivity, detail.communicateCodeImage ?: "")
            }
            joinGroupDialog?.show()
        }
    }


    /**
     * Local copy of the chapters from the latest course detail, filled only for video courses;
     * exitFullScreen writes resume positions into it.
     */
    private val chapterList = ArrayList<ChapterData>()


    private fun initRecommendViewModel() {
        mRecommendViewModel = ViewModelProviders.of(this).get(RecommendViewModel::class.java)
        mRecommendViewModel.courseListData.observe(this, Observer {
            // An empty page ends the paging of the strip.
            canLoadMore = it?.isNotEmpty() == true
            mTuiJianLessonAdapter.appendCourses(it ?: return@Observer)
        })
        // The first request uses selectedIndex and the two CC ids while they still hold their
        // initial values.
        mRecommendViewModel.loadCourses(selectedIndex, ccVideoId, ccUserId)
    }

    //学习情况数据
    private fun showStudyInfo(courses: ArrayList<CourseDocBean.Course>) {
        // Each call builds a fresh adapter, so the shown documents are fully replaced rather than
        // appended.
        rvDataInfo.layoutManager = LinearLayoutManager(this@MyCourseLessonListActivity, LinearLayoutManager.VERTICAL, false)
        val adapter = StudyInfoAdapter()
        adapter.setDocListener(StudyInfoItemClickListener())
        adapter.replaceDocs(courses)
        rvDataInfo.adapter = adapter
    }


    /**
     * Back first closes the study-info overlay, then leaves full screen, and finishes the activity
     * only when neither applies.
     */
    override fun onBackPressed() {
        if (showStudyLayout.visibility == View.VISIBLE) {
            showStudyLayout.visibility = View.GONE
        } else if (isFullScreen) {
            exitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the course UI so the player fills the screen; exitFullScreen restores
     * coordinatorLayout and titleBar but leaves progressBar hidden.
     */
    private fun enterFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isFullScreen = true
        coordinatorLayout.visibility = View.GONE
        titleBar.visibility = View.GONE
        progressBar.visibility = View.GONE
    }


    private lateinit var mLiveLessonAdapter: LiveLessonAdapter

    private fun initLiveList() {
        rvLiveData.layoutManager = LinearLayoutManager(this@MyCourseLessonListActivity)
        // The adapter receives the course id; the list becomes visible only in live mode.
        mLiveLessonAdapter = LiveLessonAdapter(commodityId)
        rvLiveData.setAdapter(mLiveLessonAdapter)
        rvLiveData.setVisibility(View.VISIBLE)
    }

    private var ccVideoId = ""
    private var ccUserId = ""
    private var courseDetail: CourseDetailBean? = null


    /**
     * Runs after onVideoClick has set the video id and state listener; the player's back button
     * goes to MyCourseBackListener.
     */
    private fun initCCPlayer(userId: String) {
        ccPlayer.enableOrientationSensing()
        ccPlayer.showCoverMode()
        ccPlayer.setOnBackClick(MyCourseBackListener(this))
        enterFullScreen()
    }

    /**
     * Reads progress from whichever player was active and divides with integer truncation, so a
     * reported videoTime of 125000 and videoPosition of 61500 give 125 and 61. With any other
     * playerType all three values stay 0.
     */
    private fun exitFullScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        var videoDuration: Long = 0
        var videoTime: Long = 0
        var currentPosition = 0
        if (playerType == "cc") {
            videoDuration = ccPlayer.videoTime / 1000
            videoTime = ccPlayer.learnVideoTime
            currentPosition = ccPlayer.videoPosition / 1000
        } else if (playerType == "js") {
            videoDuration = polyvPlayer.videoTime / 1000
            videoTime = polyvPlayer.learnVideoTime
            currentPosition = polyvPlayer.videoPosition / 1000
        }
        //保存学习进度
        mViewModel.saveStudyProgress(lectureId, commodityId, videoDuration, videoTime, userDetail?.id ?: "")

        //更新播放进度
        for (dayData in chapterList) {
            // The break ends only the inner loop, so later chapters are still scanned; every
            // lecture whose id matches gets the current position as preTime.
            for (lectureData in dayData.data!!) {
                if (lectureId == lectureData.lectureId) {
                    lectureData.preTime = currentPosition
                    break
                }
            }
        }

        // Both players are stopped and reset whichever one was playing, so the next video starts
        // from a clean state.
        ccPlayer.release()
        ccPlayer.stopPlayback()
        ccPlayer.resetLearnTime()
        polyvPlayer.stopOrientationSensing()
        polyvPlayer.pausePlayback()

        // 强制为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isFullScreen = false
        coordinatorLayout.visibility = View.VISIBLE
        titleBar.visibility = View.VISIBLE
        polyvPlayer.visibility = View.GONE
    }


    //polyv视频播放器
    private fun initPolyvPlayer(videoId: String) {
        // Sets up polyv; its back button calls exitFullScreen directly, unlike the CC player,
        // which uses MyCourseBackListener.
        polyvPlayer.startOrientationSensing()
        polyvPlayer.enterFullHeightMode()
        polyvPlayer.setOnBackClick { exitFullScreen() }
        polyvPlayer.setVideoId(videoId)
        enterFullScreen()
    }


    private lateinit var mTuiJianLessonAdapter: TuiJianLessonAdapter
    //视频列表
    private lateinit var mVideoLessonAdapter: VideoLessonAdapter

    /**
     * Assigned by startPolling and replaced on each call; onStop disposes it and onStart checks
     * it.
     */
    private lateinit var mTuiJianDisposable: Disposable
    /**
     * Kept so onStart can restart polling on the same strip.
     */
    private var mTuiJianRecyclerView: RecyclerView? = null
    /**
     * Page number passed to loadCourses, read and written through getPage and setPage.
     */
    private var selectedIndex = 0
    /**
     * Read and written through getCurrentIndex and setCurrentIndex.
     */
    private var pageIndex = 0
    /**
     * false until a non-empty recommendation page arrives, and false again after an empty one.
     */
    private var canLoadMore = false

    /**
     * The strip is inflated without a parent. In live mode it goes to rvLiveData with loading
     * turned off; otherwise it is added to llVideo.
     */
    private fun initRecommend() {
        mTuiJianLessonAdapter = TuiJianLessonAdapter()
        val layout = LayoutInflater.from(this@MyCourseLessonListActivity)
                .inflate(R.layout.layout_lesson_tuijian, null, false)
        layout.rvTuiJian.layoutManager = LinearLayoutManager(this@MyCourseLessonListActivity, LinearLayoutManager.HORIZONTAL, false)
        layout.rvTuiJian.adapter = mTuiJianLessonAdapter
        layout.txtShowAll.setOnClickListener(CourseLessonClickListener(this))
        mTuiJianLessonAdapter.setItemClickListener(LessonClickListener(this))
        if (liveFlag == 1) {
            initLiveList()
            rvLiveData.setLoadable(false)
            rvLiveData.b(layout)
        } else {
            initVideoList()
            llVideo.addView(layout)
        }
        // The timer starts during setup, so its first tick comes three seconds after the activity
        // is created.
        startPolling(layout.rvTuiJian)
        titleBar.setRightImg(R.drawable.ic_jiaqun)
        layout.txtShowAll.setOnClickListener(MyCourseLessonClickListener(this))
    }


    private fun initVideoList() {
        mVideoLessonAdapter = VideoLessonAdapter(object : VideoLessonAdapter.ItemListener {
          override fun onIndexClick(index: Int?) {
            // A null index is stored as -1, the same value as the initial no-chapter-selected
            // state.
            selectedChapterIndex = index ?: -1
          }
          override fun onVideoClick(video: CourseDetailVideo) {
            lectureId = video.lectureId
            // The lesson's "ccVideo" plays in the CC player, any other in the polyv player.
            playerType = if (video.playerType == "ccVideo") "cc" else "js"
            // The CC player takes the lesson's ccId and polyv its videoId; an absent id becomes an
            // empty string.
            playVideoId = (if (playerType == "cc") video.ccId else video.videoId) ?: ""
            if (playerType == "cc") {
                // The state listener is attached before the video id and keys are set, so it is in
                // place when the player loads them.
                ccPlayer.setOnVideoState(LessonPlayerListener(HostFragment(this@MyCourseLessonListActivity), video))
                ccPlayer.setVidAndUserId(playVideoId, video.ccUserId, video.ccApiKey)
                initCCPlayer(playVideoId)
            } else {
                // Only polyv needs to be made visible here; exitFullScreen hides it again.
                polyvPlayer.visibility = View.VISIBLE
                initPolyvPlayer(playVideoId)
            }
          }
        })
        expandableListView.setAdapter(mVideoLessonAdapter)
        expandableListView.setGroupIndicator(null)
        expandableListView.dividerHeight = 0
        videoItemView.visibility = View.VISIBLE
    }


    //推荐课程每3秒自动滚动
    private fun startPolling(recyclerView: RecyclerView) {
        // Scrolls one item per tick and wraps to the start, asking for the next page of
        // recommendations three items before the end (LessonListAutoScroller).
        mTuiJianRecyclerView = recyclerView
        // interval emits first after three seconds and then every three seconds; observeOn moves
        // each tick to the main thread so the scroller can touch views.
        mTuiJianDisposable = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(LessonListAutoScroller(this, recyclerView))
    }


    private fun initViewModels() {
        mJsVideoParamsViewModel = ViewModelProviders.of(this).get(GetJsSdkParamViewModel::class.java)
        // Only the first non-null parameters fill the viewer fields: once viewerName is non-empty,
        // later emissions are ignored. bindCourseDetail still overwrites these fields without that
        // check.
        mJsVideoParamsViewModel.jsParams.observe(this@MyCourseLessonListActivity, Observer { jsParam ->
            //loginParams
            if (jsParam != null && TextUtils.isEmpty(viewerName)) {
                viewerName = jsParam.viewerName ?: ""
                viewerId = jsParam.viewerId ?: ""
                viewerToken = jsParam.viewerToken ?: ""
            }
        })
        mJsVideoParamsViewModel.errorMsg.observe(this, ToastObserver3(this))
        // A null result counts as not usable, as do flag -1 (no parameters) and 1 (refused, with a
        // message).
        mJsVideoParamsViewModel.successData.observe(this, Observer { usable ->
            isCommodityUsable = usable != null && usable.flag != -1 && usable.flag != 1
        })

        // Both requests start together; their results arrive through the observers registered
        // above, in any order.
        mJsVideoParamsViewModel.loadJsSdkParam(commodityId)
        mJsVideoParamsViewModel.checkCommodity(commodityId)

        mViewModel = ViewModelProviders.of(this).get(MyCourseLessonListViewModel::class.java)
        // A null detail is ignored, so the views keep whatever the previous detail set.
        mViewModel.courseDetailLiveData.observe(this@MyCourseLessonListActivity, Observer { detail ->
            if (detail != null) {
                bindCourseDetail(detail)
            }
        })
        mViewModel.courseListLiveData.observe(this, CourseListObserver4(this))
        mViewModel.noteLiveData.observe(this, ToastObserver3(this))
        mViewModel.titleLiveData.observe(this, CourseOfflineObserver<String>(this))

        // Uses whatever userDetail holds at this moment.
        val userId = userDetail?.id ?: ""
        mViewModel.loadMyCourses(userId, commodityId)
    }

    /**
     * Id of the lecture being played, 0 before any video is picked; it can also be set through
     * setLectureId.
     */
    private var lectureId = 0
    private var lectureName = ""
    private var selectedChapterIndex = -1
    /**
     * Copies the viewer credentials from the detail, using an empty string for each null field,
     * then fills the header and whichever lesson list this mode uses.
     */
    private fun bindCourseDetail(courseDetail: CourseDetailBean) {
        this.courseDetail = courseDetail

        viewerName = courseDetail.viewerName ?: ""
        viewerToken = courseDetail.viewerToken ?: ""
        viewerId = courseDetail.viewerId ?: ""
        viewerNamePolyv = courseDetail.viewerNamePolyv ?: ""
        ImageLoader2.loadImage(this@MyCourseLessonListActivity, courseDetail.coverUrl, imgHeadView, R.drawable.shouye_list, R.drawable.shouye_list)
        txtCourseName.setText(courseDetail.classTypeName)

        if (liveFlag == 1) {
            txtCourseTime.setText(courseDetail.courseTime)
            mLiveLessonAdapter.updateLessons(courseDetail.liveList!!)
        } else {
            txtCourseTime.visibility = View.GONE
            mVideoLessonAdapter.updateChapters(courseDetail.chapterList)
            chapterList.clear()
            chapterList.addAll(courseDetail.chapterList!!)
            // The first chapter is opened on every bind, which assumes the list has at least one
            // chapter.
            expandableListView.expandGroup(0)
        }

        homeworkFlag = courseDetail.homeworkFlag ?: 0
        dataDocFlag = courseDetail.dataDocFlag ?: 0
        // Without a code image the join-group button is greyed out and disabled; nothing here
        // enables it again.
        if (TextUtils.isEmpty(courseDetail.communicateCodeImage)) {
            titleBar.setRightImg(R.drawable.ic_jiaqun_no)
            titleBar.rightImg.isEnabled = false
        }
        // The homework entry is shown only when openFlag is exactly 0; null or any other value
        // hides it.
        txtHomeWork.visibility = if (courseDetail.openFlag != null && 0 == courseDetail.openFlag) View.VISIBLE else View.GONE
    }


    private var viewerName = ""
    private var viewerToken = ""
    private var viewerNamePolyv = ""
    private var viewerId = ""

    private var homeworkFlag = 0
    private var dataDocFlag = 0

    /**
     * "cc" or "js" once a video has been picked, and empty before that.
     */
    private var playerType = ""
    private var playVideoId = ""
    private var isFullScreen = false
    private var isAutoPlay = true
    /**
     * Set by the successData observer in initViewModels.
     */
    private var isCommodityUsable = false
    private var joinGroupDialog: JoinGroupDialog? = null

    inner class StudyInfoItemClickListener : StudyInfoAdapter.DocListener {
        override fun onDocSelected(docName: String, docFormat: String, docUrl: String, docPath: String) {
            // The adapter passes url, name, resource id and file id, in that order.
            ShowStudyInfoDetailActivity.start(this@MyCourseLessonListActivity, docName, docUrl, docPath)
            // The overlay is hidden after the document opens, so returning lands on the lesson
            // list.
            showStudyLayout.visibility = View.GONE
        }
    }

    /**
     * Makes the inherited view-cache lookup public so the helper classes can reach this activity's
     * views.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    /**
     * Static helpers give the external listener and observer classes access to private members;
     * each one takes the activity instance explicitly.
     */
    companion object {
        @JvmStatic fun exitFullScreenOf(a: MyCourseLessonListActivity) = a.exitFullScreen()
        @JvmStatic fun initPolyvPlayer(a: MyCourseLessonListActivity, videoId: String) = a.initPolyvPlayer(videoId)
        @JvmStatic fun setLectureId(a: MyCourseLessonListActivity, v: Int) { a.lectureId = v }
        @JvmStatic fun setLectureName(a: MyCourseLessonListActivity, v: String) { a.lectureName = v }
        @JvmStatic fun onPlayerBackClick(a: MyCourseLessonListActivity) = a.exitFullScreen()
        @JvmStatic fun getCcVideoId(a: MyCourseLessonListActivity) = a.ccVideoId
        @JvmStatic fun getCcUserId(a: MyCourseLessonListActivity) = a.ccUserId
        @JvmStatic fun getDataDocFlag(a: MyCourseLessonListActivity) = a.dataDocFlag
        @JvmStatic fun getViewModel(a: MyCourseLessonListActivity) = a.mViewModel
        @JvmStatic fun getCommodityId(a: MyCourseLessonListActivity) = a.commodityId
        @JvmStatic fun showStudyInfo(a: MyCourseLessonListActivity, courses: ArrayList<CourseDocBean.Course>) = a.showStudyInfo(courses)
        @JvmStatic fun getCurrentIndex(a: MyCourseLessonListActivity) = a.pageIndex
        @JvmStatic fun setCurrentIndex(a: MyCourseLessonListActivity, v: Int) { a.pageIndex = v }
        @JvmStatic fun getLessonAdapter(a: MyCourseLessonListActivity) = a.mTuiJianLessonAdapter
        @JvmStatic fun canLoadMore(a: MyCourseLessonListActivity) = a.canLoadMore
        @JvmStatic fun getPage(a: MyCourseLessonListActivity) = a.selectedIndex
        @JvmStatic fun setPage(a: MyCourseLessonListActivity, v: Int) { a.selectedIndex = v }
        @JvmStatic fun getRecommendViewModel(a: MyCourseLessonListActivity) = a.mRecommendViewModel
        // Launches this screen with the two extras that initViews reads.
        fun start(context: Context, commodityId: Int, liveFlag: Int) {
            val intent = Intent(context, MyCourseLessonListActivity::class.java)
            intent.putExtra("commodityId", commodityId)
            intent.putExtra("liveFlag", liveFlag)
            context.startActivity(intent)
        }
    }

}

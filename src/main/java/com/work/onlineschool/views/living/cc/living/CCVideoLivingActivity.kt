/*
 * Plays a CC live class in a full-screen TextureView. DWLive gets this activity as its listener
 * and a DWLivePlayer as its player; playback starts in onResume and stops in onPause. Lesson,
 * class type and user ids come from a MediParamBean extra and are used when status is submitted
 * through LivingStatusViewModel. DWLive callbacks that touch views are passed through
 * runOnUiThread to small runnable classes. Those classes reach this screen's private state through
 * the static accessors in the companion. Teardown is split: onStop releases everything, including
 * DWLive, when the activity is finishing, and onDestroy releases only this screen's objects when
 * it is not.
 */
package com.work.onlineschool.views.living.cc.living

import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager

import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveListener
import com.bokecc.sdk.mobile.live.DWLivePlayer
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo
import com.bokecc.sdk.mobile.live.pojo.QualityInfo
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo
import com.bokecc.sdk.mobile.live.pojo.SettingInfo
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo
import com.work.onlineschool.MainActivity
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.MediParamBean
import com.work.onlineschool.views.living.cc.LivingStatusViewModel
import android.arch.lifecycle.ViewModelProviders
import org.json.JSONObject

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_cc_video_live_layout.*

import tv.danmaku.ijk.media.player.IMediaPlayer

import unnamed.ActivityBackListener
import unnamed.CCVideoLivingStatusClickListener
import unnamed.CancelClickListener
import unnamed.ElapsedTimerTask
import unnamed.ExitConfirmListener
import unnamed.InformationRunnable
import unnamed.LivingInitTask
import unnamed.LoginConflictDialogRunnable
import unnamed.PlayStatusUiUpdater
import unnamed.QuestionnaireManager
import unnamed.QuestionnairePublishRunnable
import unnamed.QuestionnaireStatisRunnable
import unnamed.QuestionnaireStopRunnable
import unnamed.RollCallHelper
import unnamed.RollCallRunnable
import unnamed.StreamEndRunnable
import unnamed.TimeFormatter
import unnamed.VideoClickListener
import unnamed.VideoStatusClickListener

/**
 * cc直播，Activity
 */
class CCVideoLivingActivity : NewBaseViewActivity(), TextureView.SurfaceTextureListener,
    DWLiveListener, IMediaPlayer.OnPreparedListener {
    /**
     * Created in initPlayer and registered with DWLive; paused, stopped and released in onStop or
     * onDestroy.
     */
    var player: DWLivePlayer? = null
    /**
     * Wraps the first SurfaceTexture the view offers and is handed to the player and to
     * DWLive.start. On the first onResume it may still be null; onSurfaceTextureAvailable sets it
     * on the player later.
     */
    private var surface: Surface? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Written only through setPlayedTime. reportPlayedTime multiplies it by 1000 before sending.
     */
    private var playedTime: Long = 0
    private var status = 0
    private var duration = 0
    private var enterRoomAnimation: AnimationDrawable? = null
    private var viewModel: LivingStatusViewModel? = null
    private var isFromWeb = false
    /**
     * Left null until getRenderer first creates and initialises it.
     */
    private var renderer: QuestionnaireManager? = null
    private var rollCallHelper: RollCallHelper? = null
    /**
     * Holds the view's texture after it is destroyed while the activity keeps running, so the same
     * texture can be put back later.
     */
    private var savedSurfaceTexture: SurfaceTexture? = null
    /**
     * These defaults stay when the intent has no bean. An empty userId makes every view model call
     * return without sending.
     */
    private var classLessonId = "0"
    private var classTypeId = "0"
    private var userId = ""

    /**
     * 跳转主页
     */
    private fun addShowLayout() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun loadIntentData() {
        isFromWeb = intent.getBooleanExtra("isFromWeb", false)
        intent.getParcelableExtra<MediParamBean>("bean")?.let { bean ->

            txtTitle.text = bean.lessonName
            // allTime is multiplied by 1000 before formatting, so a value of 90 is passed as
            // 90000.
            txtTotalTime.text = TimeFormatter.formatDuration(bean.allTime.toLong() * 1000)

            classLessonId = bean.classLessonId
            classTypeId = bean.classTypeId
            userId = bean.userId
        }

    }


    private fun startEnterRoomAnimation() {
        // The cast throws if the layout's drawable is not an AnimationDrawable. The reference is
        // kept so onStop can stop the animation.
        enterRoomAnimation = imgEnterRoom.drawable as AnimationDrawable
        enterRoomAnimation?.start()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_cc_video_live_layout
    }

    /**
     * 页面点击事件
     */
    private fun initClickListeners() {
        videoView.setOnClickListener(VideoClickListener(this))
        txtWaitTip.setOnClickListener(VideoStatusClickListener(this))
        emptyView.setOnClickListener(CCVideoLivingStatusClickListener(this))
        imgBack.setOnClickListener(ActivityBackListener(this))
    }


    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // The listener is set before the player exists. onSurfaceTextureAvailable handles a null
        // player with ?., and onPrepared sets the surface again later.
        videoView?.surfaceTextureListener = this
        player = DWLivePlayer(this)
        player!!.setOnPreparedListener(this)

        // This activity is passed for both arguments, which is how the DWLiveListener overrides
        // below receive the room's events.
        DWLive.getInstance()
            .setDWLivePlayParams(
                this,
                this
            )
        DWLive.getInstance().setDWLivePlayer(player)
    }


    private fun initTimer() {
        // The task is only created here and not scheduled. The companion exposes both through
        // getTimer and getTimerTask, and both are cancelled in onStop or onDestroy.
        timer = Timer()
        timerTask = ElapsedTimerTask(this)
    }


    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this)
            .get(
                LivingStatusViewModel::class.java
            )
    }


    override fun isPlayedBack(isPlayed: Boolean) {
        //是否是回放
    }

    override fun onAnnouncement(isShow: Boolean, content: String?) {
        //是否是公告
    }

    override fun onAnswer(answer: Answer?) {
        //问答
    }

    override fun onBanChat(status: Int) {
        //禁言状态
    }

    override fun onBanDeleteChat(userId: String?) {

    }

    override fun onBanStream(userId: String?) {
        //禁止流

    }

    override fun onBroadcastMsg(msg: String?) {

    }

    /**
     * The intent data is read first so the title, time and ids are set before anything uses them.
     * The view model is created last; until then the viewModel?. calls in submitStatus and
     * reportPlayedTime do nothing.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        loadIntentData()
        startEnterRoomAnimation()
        initPlayer()
        initTimer()
        initClickListeners()

        imgDocFullscreen.visibility = View.GONE
        initViewModel()
    }

    override fun onChatMessageStatus(status: String?) {
        //聊天状态

    }

    override fun onCustomMessage(message: String?) {
        //自定义信息

    }


    override fun onException(e: DWLiveException) {
        //播放流异常
        Log.e("chen", e.message)
    }


    override fun onHistoryBroadcastMsg(list: ArrayList<BroadCastMsg>?) {
        //历史广播

    }

    override fun onHistoryChatMessage(list: ArrayList<ChatMessage>) {
        //历史聊天消息
    }

    override fun onHistoryQuestionAnswer(
        questions: List<Question>?,
        answers: List<Answer>?
    ) {
        //历史问答
    }

    override fun onInformation(announcement: String?) {
        // The announcement is passed on even when null; InformationRunnable decides what to show.
        runOnUiThread(InformationRunnable(this, announcement))
    }

    override fun onInitFinished(code: Int, list: List<QualityInfo>?) {
        //初始化

    }

    override fun onKickOut(code: Int) {
        //踢人
        if (isFinishing) {
            return
        }
        runOnUiThread(LoginConflictDialogRunnable(this, code))
    }

    override fun onLivePlayedTime(duration: Int) {
        //播放时间
        Log.e("chen", "------onLivePlayedTime-----$duration")
    }

    override fun onLivePlayedTimeException(exception: Exception?) {


    }

    override fun onLiveStatus(status: DWLive.PlayStatus?) {
        //播放状态
        runOnUiThread(PlayStatusUiUpdater(this, status))
    }

    override fun onLotteryResult(
        result: Boolean,
        imgUrl: String?,
        info: String?,
        winner: String?
    ) {
        //开奖结果
    }

    override fun onNotification(message: String?) {
        //通知

    }

    override fun onOnlineTeachers(teacherInfoList: List<TeacherInfo>?) {
        //在线教师
    }

    override fun onPageChange(
        docId: String?,
        url: String?,
        page: Int,
        step: Int,
        docWidth: Int,
        docHeight: Int
    ) {
        //翻页
    }

    override fun onPause() {
        super.onPause()
        // Stopping here and starting in onResume ties the stream to the screen being in the
        // foreground.
        DWLive.getInstance().stop()
    }

    override fun onPracticeClose(id: String?) {
        //练答关闭
    }

    override fun onPracticeSubmitResult(resultInfo: PracticeSubmitResultInfo?) {
        //练答结果
    }

    override fun onPrivateChat(privateChatInfo: PrivateChatInfo?) {
        //私聊消息
    }

    override fun onPrivateChatSelf(privateChatInfo: PrivateChatInfo?) {
        //私聊
    }

    override fun onPrizeSend(winnerCount: Int, prizeId: String?, prizeName: String?) {
        //开奖
    }

    override fun onPublicChatMessage(msg: ChatMessage) {
        //公聊
    }

    override fun onPublishQuestion(data: String?) {
        //发布问答
    }

    override fun onQuestion(question: Question?) {
        //问答
    }

    override fun onQuestionnaireStop(data: String?) {
        //停止问卷
        runOnUiThread(QuestionnaireStopRunnable(this))

    }

    override fun onRoomSettingInfo(roomSettingInfo: SettingInfo?) {
        //设置信息

    }

    override fun onQuestionnairePublish(info: QuestionnaireInfo) {
        if (isFinishing) {
            return
        }
        runOnUiThread(QuestionnairePublishRunnable(this, info))

    }


    override fun onQuestionnaireStatis(questionnaireStatisInfo: QuestionnaireStatisInfo?) {
        //问卷统计
        runOnUiThread(QuestionnaireStatisRunnable(this, questionnaireStatisInfo))
    }


    override fun onExeternalQuestionnairePublish(message: String?, url: String?) {
        //网络问卷
        runOnUiThread(LivingInitTask(this, message, url))

    }

    override fun onResume() {
        super.onResume()
        // Passes the current surface, which is null when the texture has not yet become available.
        DWLive.getInstance().start(surface)

    }

    override fun onRollCall(duration: Int) {
        //点名

        if (rollCallHelper == null) {
            rollCallHelper = RollCallHelper()
            rollCallHelper!!.attach(this)
        }

        runOnUiThread(RollCallRunnable(this, duration))
    }

    override fun onSilenceUserChatMessage(message: ChatMessage?) {
        //禁言用户消息
    }

    override fun onStartLottery(lotteryId: String?) {
        //开始抽奖
    }

    override fun onStatisticsParams(map: Map<String, String>?) {
        //统计参数

    }

    override fun onStopLottery(lotteryId: String?) {
        //停止抽奖
    }

    override fun onStop() {
        super.onStop()
        // Full teardown runs only when leaving the screen. The timer is cancelled before the
        // player is released, and DWLive.onDestroy runs only here, after the player and surface
        // are freed.
        if (isFinishing) {
            enterRoomAnimation?.stop()
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            timerTask?.cancel()
            timer?.cancel()
            player?.pause()
            player?.stop()
            player?.release()
            surface?.release()
            DWLive.getInstance()?.onDestroy()
        }
    }

    override fun onDestroy() {
        // Destroyed without finishing, as on rotation: the timer and player of this screen are
        // released, DWLive and its login stay for the recreated screen.
        if (!isFinishing) {
            timerTask?.cancel()
            timer?.cancel()
            player?.pause()
            player?.stop()
            player?.release()
            surface?.release()
        }
        super.onDestroy()
    }

    override fun onStreamEnd(isStop: Boolean) {
        if (isFinishing) {
            return
        }
        // Only a stop (isStop true) triggers the end-of-stream UI; other stream-end calls are
        // ignored.
        if (isStop) {
            runOnUiThread(StreamEndRunnable(this))
        }
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture?,
        width: Int,
        height: Int
    ) {
        // When a texture was saved, it goes back onto the view and the texture passed in is not
        // used, so the existing Surface, which wraps the saved texture, keeps working. A Surface
        // is built only when nothing was saved.
        if (savedSurfaceTexture != null) {
            videoView.surfaceTexture = savedSurfaceTexture
        } else {
            this.surface = Surface(surface)
            player?.setSurface(this.surface)
        }


    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        // When finishing, the Surface is released and true is returned, so the TextureView frees
        // the texture itself.
        if (isFinishing) {
            this.surface?.release()
            this.surface = null
            savedSurfaceTexture = null
            return true
        }
        // Returning false tells the TextureView not to release the SurfaceTexture itself, so
        // ownership stays with this code. The texture is saved and put back on the view when it
        // becomes available again, so the Surface wrapping it stays in use.
        savedSurfaceTexture = surface
        return false
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture?,
        width: Int,
        height: Int
    ) {
        //表面纹理大小改变
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
        //表面纹理更新
    }


    override fun onSwitchSource(s: String?) {
    }

    override fun onSwitchVideoDoc(audioSwitch: Boolean) {
        //视频文档切换
    }

    override fun onUnBanChat(status: Int) {
        //聊天解封
    }


    override fun onUnbanStream() {
        //取消禁流


    }

    override fun onUserCountMessage(count: Int) {
        //在线人数
    }

    override fun onVoteResult(result: JSONObject?) {
        //投票结果

    }

    override fun onVoteStart(voteCount: Int, voteType: Int) {
        //投票开启
    }

    override fun onVoteStop() {
        //投票停止
    }


    override fun onBackPressed() {
        // Back does not finish directly; the activity closes only if the exit dialog is confirmed.
        showExitDialog()
    }


    /**
     * 询问是否退出该页面
     */
    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("提示")
            .setMessage("确认要退出教室吗？")
            .setPositiveButton("退出",
                ExitConfirmListener(
                    this
                )
            )
            .setNegativeButton(
                "取消",
                CancelClickListener
            ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val actionBar: ActionBar? = this.supportActionBar
        // The action bar is hidden and the flags are set before super.onCreate, so the screen is
        // already full-screen and kept awake when the base class starts its own setup.
        actionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onPracticePublish(practiceInfo: PracticeInfo?) {
        //练答开启
    }

    override fun onPracticStatis(practiceStatisInfo: PracticeStatisInfo?) {
        //练答统计
    }

    override fun onPracticeStop(s: String?) {
    }

    override fun onPracticRanking(practiceRankInfo: PracticeRankInfo?) {
    }

    override fun onPrepared(mp: IMediaPlayer?) {
        // Sets the surface again once the stream is prepared, in case the player was prepared
        // after the surface was first assigned; nothing happens while no Surface exists yet.
        surface?.apply {
            player?.setSurface(this)
        }

    }

    /**
     * 提交课程状态
     */
    private fun submitStatus(classPeriod: String) {
        // classPeriod is sent as the start value of recordLessonEntry together with the ids loaded
        // from the intent.
        viewModel?.submitStartRecord(userId, classLessonId, classTypeId, classPeriod)
    }

    /**
     * Made public so helper classes outside this activity can look up its cached views.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    companion object {
        // The companion gives the helper runnables and listeners static access to this activity's
        // private fields and methods.
        @JvmStatic fun getDuration(a: CCVideoLivingActivity) = a.duration
        @JvmStatic fun setDuration(a: CCVideoLivingActivity, v: Int) { a.duration = v }
        @JvmStatic fun getPlayedTime(a: CCVideoLivingActivity) = a.playedTime
        @JvmStatic fun setPlayedTime(a: CCVideoLivingActivity, v: Long) { a.playedTime = v }
        @JvmStatic fun getStatus(a: CCVideoLivingActivity) = a.status
        @JvmStatic fun getEnterRoomAnimation(a: CCVideoLivingActivity) = a.enterRoomAnimation
        @JvmStatic fun getTimer(a: CCVideoLivingActivity) = a.timer
        @JvmStatic fun getTimerTask(a: CCVideoLivingActivity) = a.timerTask
        @JvmStatic fun requestStatusSubmit(a: CCVideoLivingActivity, classPeriod: String) = a.submitStatus(classPeriod)
        // With playedTime 75 this sends 75000. Any value under 60 is dropped by the view model's
        // one-minute check.
        @JvmStatic fun reportPlayedTime(a: CCVideoLivingActivity) = a.viewModel?.reportPlayedDuration(a.playedTime * 1000, a.userId)
        @JvmStatic fun getRenderer(a: CCVideoLivingActivity): QuestionnaireManager {
            // Created and initialised with this activity on first use only; later calls return the
            // same instance.
            if (a.renderer == null) {
                a.renderer = QuestionnaireManager()
                a.renderer!!.init(a)
            }
            return a.renderer!!
        }
        @JvmStatic fun getRollCallHelper(a: CCVideoLivingActivity) = a.rollCallHelper
        @JvmStatic fun isFromWeb(a: CCVideoLivingActivity) = a.isFromWeb
        @JvmStatic fun goToMain(a: CCVideoLivingActivity) = a.addShowLayout()
    }
}

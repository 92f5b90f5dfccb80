/*
 * Runs a live class screen with a document pane on the left and, on the right, a 16:9 video pane,
 * a chat list and the voice or video mic-link (RTC) panels. initViews sizes the panes, creates the
 * player and chat list, wires click listeners, and registers this activity with DWLive as the play
 * and RTC client. DWLive callbacks are wrapped in Runnables and posted with runOnUiThread, and
 * several of them are dropped once the activity is finishing. Helper classes read and change this
 * activity's state through the companion's static accessors, with rtcState tying the apply, toggle
 * and hang-up steps together. Teardown is split on isFinishing: onStop releases everything,
 * including the web view and DWLive, while onDestroy releases only this screen's player, timer and
 * renderers.
 */
package com.work.onlineschool.views.living.cc.living

import android.Manifest
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.bokecc.sdk.mobile.live.rtc.CCRTCRender
import com.bokecc.sdk.mobile.live.widget.DocView
import com.work.onlineschool.MainActivity
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.MediParamBean
import com.work.onlineschool.views.living.cc.LivingStatusViewModel

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer

import tv.danmaku.ijk.media.player.IMediaPlayer

import unnamed.AddChatMessageTask
import unnamed.AudioRtcChooseListener
import unnamed.BanChatRunnable
import unnamed.BottomStatusClickListener
import unnamed.BroadcastMsgRunnable
import unnamed.CCDocChatFocusListener
import unnamed.CCDocLivingCloseListener
import unnamed.CCDocLivingStatusClickListener
import unnamed.CallTeacherClickListener
import unnamed.CameraPermissionConsumer
import unnamed.ChatInputClickListener
import unnamed.ChatSendClickListener
import unnamed.ChatToastRunnable
import unnamed.CloseLiveRoomRunnable
import unnamed.ConnectLayoutCloseListener
import unnamed.ConsumeEditorActionListener
import org.json.JSONObject
import unnamed.DocLayoutSwapClickListener
import unnamed.DocLivingHolder
import unnamed.DocLivingLayoutRunnable
import unnamed.DocPageTimerTask
import unnamed.DocPresenter
import unnamed.DocScaleUpdater
import unnamed.DocTouchListener
import unnamed.ExitCancelClickListener
import unnamed.ExitConfirmClickListener
import unnamed.ExternalQuestionnaireRunnable
import unnamed.HistoryChatRunnable
import unnamed.HungUpRtcClickListener
import unnamed.InformationRunnable
import unnamed.InputMethodUtils
import unnamed.KeyboardListener
import unnamed.KeyboardUtils
import unnamed.KickOutRunnable
import unnamed.LiveDocLayoutTask
import unnamed.LivePlayStatusRunnable
import unnamed.LivingCleanupTask
import unnamed.LivingCloseClickListener
import unnamed.PermissionRequester
import unnamed.PracticeCloseRunnable
import unnamed.PracticeDialogManager
import unnamed.PracticeShowRunnable
import unnamed.PracticeStatsRunnable
import unnamed.PracticeSubmitResultRunnable
import unnamed.PrivateChatRunnable
import unnamed.PrizeSendRunnable
import unnamed.QuestionnaireManager
import unnamed.QuestionnairePublishRunnable
import unnamed.QuestionnaireStatisRunnable
import unnamed.ReportManager
import unnamed.RollCallHelper
import unnamed.RollCallRunnable
import unnamed.RtcAudioManager
import io.reactivex.Observable
import unnamed.ScreenUtils
import unnamed.ShowOnlyTeacherClickListener
import unnamed.SilenceChatRunnable
import unnamed.TimeFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import android.arch.lifecycle.ViewModelProviders
import unnamed.VoteResultRunnable
import unnamed.VoteStopRunnable

/**
 * Acts as the TextureView listener for the player's surface, the DWLive event listener and the
 * player's prepared listener, so the surface can be attached from either side, whichever becomes
 * ready last.
 */
class CCDocLivingActivity : NewBaseViewActivity(), TextureView.SurfaceTextureListener, DWLiveListener, IMediaPlayer.OnPreparedListener {

    /**
     * Created in initDocAndLayout before initVideoPlayer hands it to DWLive and before
     * bindListeners sets a touch listener on its webView; that webView is destroyed in onStop when
     * finishing.
     */
    var docView: DocView? = null
    var isFromWeb = false
    /**
     * Set to true by onPageChange for pages with a width-to-height ratio of at least 1.6, and
     * exposed through the companion's isLandscape.
     */
    var isWideDoc = false
    var isOnlyTeacherShown = false
    /**
     * Cleared on every onStop and set from outside through setVideoRtcMode.
     */
    var isVideoRtcMode = false
    var docPage = 0

    /**
     * Inflated into videoRl by initDocAndLayout; its clicks go to ChatInputClickListener.
     */
    var videoLayout: View? = null

    var isPlayingVideo = false
    var isLiveReady = false
    var pollTimer: Timer? = null
    var pollTask: TimerTask? = null

    /**
     * Holds the texture that onSurfaceTextureDestroyed kept alive; while it is non-null,
     * onSurfaceTextureAvailable puts it back into the TextureView instead of wrapping a new
     * Surface.
     */
    var savedSurfaceTexture: SurfaceTexture? = null
    /**
     * While this is false, onHistoryChatMessage posts each history batch; this class does not set
     * it.
     */
    var isHistoryLoaded = false
    var lastMessageTime = 0L
    var livePlayer: DWLivePlayer? = null
    /**
     * Wraps the first SurfaceTexture and is shared by the player, DWLive.start in onResume and
     * restartVideo in hangUpRtc; both teardown paths release it.
     */
    var surface: Surface? = null
    var chatAdapter: ChatAdapter? = null
    /**
     * Read only through the companion's isChatEnabled; this class does not assign it.
     */
    var isChatEnabled = false
    /**
     * Set to true by applyVideoRtc and to false by applyAudioRtc; hangUpRtc uses it to decide
     * whether to close the camera and swap the RTC view back to the TextureView.
     */
    var isRtcConnected = false
    /**
     * Read and written by the companion's isVideoInMainLayout and setVideoInMainLayout.
     */
    var isAutoScroll = false
    /**
     * Drives which panel toggleConnectLayout shows and whether hangUpRtc restarts the video; the
     * companion's needsCleanup reports any value other than 0.
     */
    var rtcState = 0
    /**
     * A QuestionnaireManager created lazily by the companion's getLessonInfo, which also inits it
     * with this activity.
     */
    var lessonInfo: QuestionnaireManager? = null
    var docPresenter: DocPresenter? = null
    /**
     * Only read here, through getReportManager; this class never assigns it.
     */
    var roomInfo: ReportManager? = null
    var chatHelper: PracticeDialogManager? = null
    /**
     * Created and initialised by the first onRollCall, then reused for later roll calls.
     */
    var rollCallHelper: RollCallHelper? = null
    /**
     * Together with timerTask, created in initTimers but not scheduled in this class; both are
     * cancelled in either teardown path.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * The same value is returned by both getLiveSeconds and getElapsedSeconds.
     */
    var elapsedSeconds = 0L
    var sectionIndex = 0
    var rtcController: RtcAudioManager? = null
    /**
     * The last RecyclerView scroll state reported by the listener in bindListeners;
     * scrollChatToBottom only scrolls while it is 0, the idle state.
     */
    var chatScrollState = 0
    var unreadCount = 0
    var enterRoomAnim: AnimationDrawable? = null
    var isPageActive = true
    var statusViewModel: LivingStatusViewModel? = null
    /**
     * A single EGL context shared by the local and remote RTC renderers; it is set to null after
     * release so the other teardown path does not release it again.
     */
    private var rtcEglBase: EglBase? = null

    /**
     * Defaults used by reportLivingStatus when the intent carries no bean: "0" for both class ids
     * and an empty userId.
     */
    var classLessonId = "0"
    var classTypeId = "0"
    var userId = ""
    /**
     * When false, onPageChange skips the delayed DocScaleUpdater for pages that are not wide.
     */
    var isPageTimerEnabled = true

    override fun initViews(savedInstanceState: Bundle?) {
        // Asks for camera, microphone and storage permissions and hands the result to
        // CameraPermissionConsumer; the rest of setup continues without waiting for the answer.
        PermissionRequester(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(CameraPermissionConsumer(this))

        readIntentExtras()
        // Must run before initVideoPlayer and bindListeners, because both use the docView it
        // creates.
        initDocAndLayout()
        startEnterRoomAnimation()
        initTimers()
        setupChatList()
        initVideoPlayer()
        bindListeners()

        // The RTC renderers are set up after the listeners, and DWLive receives them in
        // initRtcRenderers.
        val localVideoView = findViewById<SurfaceViewRenderer>(R.id.localVideoView)
        val serverVideoView = findViewById<CCRTCRender>(R.id.serverVideoView)
        initRtcRenderers(localVideoView, serverVideoView)

        initViewModel()
    }

    private fun readIntentExtras() {
        isFromWeb = intent.getBooleanExtra("isFromWeb", false)
        // With no bean, the title and total-time text keep their layout values and the ids stay at
        // their defaults.
        val param = intent.getParcelableExtra<MediParamBean>("bean")
        if (param != null) {
            findViewById<TextView>(R.id.txtTitle).text = param.lessonName
            findViewById<TextView>(R.id.txtTotalTime).text =
                    TimeFormatter.formatTime(java.lang.Long.parseLong(param.allTime) * 1000)
            classLessonId = param.classLessonId
            classTypeId = param.classTypeId
            userId = param.userId
        }
    }

    private fun initDocAndLayout() {
        docView = DocView(this)
        val screenWidth = ScreenUtils.screenWidth(this)
        // 按屏幕宽度分配左侧文档区与右侧区域的宽度
        val splitFactor = when {
            // Ranges are checked in order: 2100 and above gives 2.61, 1920 to 2099 gives 2.8, 1024
            // to 1789 gives 3.1, and 1790 to 1919 or below 1024 falls to 3.0.
            screenWidth >= 2100 -> 2.61f
            screenWidth >= 1920 -> 2.8f
            screenWidth < 1790 && screenWidth >= 1024 -> 3.1f
            else -> 3.0f
        }
        // The left pane takes factor/4 of the width; for example, 1920 × 2.8 / 4 = 1344 px.
        val leftWidth = (screenWidth * splitFactor / 4).toInt()
        val leftParams = LinearLayout.LayoutParams(leftWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.leftLayout)?.layoutParams = leftParams

        // Five extra pixels are offset by the −5 left margin below, so the right pane overlaps the
        // left by 5 px and the total still fills the screen: with 1920, right is 581, and 1344 +
        // 581 − 5 = 1920.
        val rightWidth = screenWidth - leftWidth + 5
        val rightParams = LinearLayout.LayoutParams(rightWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        rightParams.setMargins(-5, 0, 0, 0)
        findViewById<LinearLayout>(R.id.rightLL).layoutParams = rightParams

        findViewById<RelativeLayout>(R.id.leftLayout).addView(docView)

        // Inflated with attachToRoot false so that videoRl can be resized first and the view added
        // afterwards.
        videoLayout = LayoutInflater.from(this).inflate(R.layout.layout_cc_video_view,
                findViewById<RelativeLayout>(R.id.videoRl), false)
        val videoParams = findViewById<RelativeLayout>(R.id.videoRl).layoutParams
        // Gives the video frame a 16:9 shape from the right pane's width: 581 × 9 / 16 = 326 with
        // integer division.
        videoParams.height = rightWidth * 9 / 16
        findViewById<RelativeLayout>(R.id.videoRl).layoutParams = videoParams
        findViewById<RelativeLayout>(R.id.videoRl).addView(videoLayout)
    }

    private fun startEnterRoomAnimation() {
        val imgEnterRoom = findViewById<ImageView>(R.id.imgEnterRoom)
        // The ImageView's drawable must be an AnimationDrawable, or this cast throws; onStop stops
        // the animation when finishing.
        enterRoomAnim = imgEnterRoom.drawable as AnimationDrawable
        enterRoomAnim?.start()
    }

    private fun initTimers() {
        timer = Timer()
        // Only constructs the timer and task; nothing here schedules them, and they are read
        // elsewhere through getTimer and getTimerTask.
        timerTask = DocPageTimerTask(this)
    }

    private fun initVideoPlayer() {
        // Installs this activity as the surface listener, so onSurfaceTextureAvailable feeds the
        // player once the view has a texture.
        findViewById<TextureView>(R.id.videoView)?.surfaceTextureListener = this
        livePlayer = DWLivePlayer(this)
        livePlayer!!.setOnPreparedListener(this)
        // Registers this activity with DWLive together with the doc view and player, which is how
        // the DWLiveListener callbacks below reach this class.
        DWLive.getInstance().setDWLivePlayParams(this, this, docView, livePlayer)
        findViewById<ImageView>(R.id.imgDocFullscreen).setImageResource(R.drawable.ic_video_change)
    }

    private fun setupChatList() {
        findViewById<RecyclerView>(R.id.chatContentRv).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        chatAdapter = ChatAdapter()
        findViewById<RecyclerView>(R.id.chatContentRv).adapter = chatAdapter
    }

    private fun bindListeners() {
        docView?.webView?.setOnTouchListener(DocTouchListener(this))
        videoLayout?.setOnClickListener(ChatInputClickListener(this))

        findViewById<RecyclerView>(R.id.chatContentRv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Recorded so that scrollChatToBottom can avoid jumping while the user is dragging
                // or flinging the list.
                chatScrollState = newState
            }
        })
        findViewById<View>(R.id.emptyView).setOnClickListener(CCDocLivingStatusClickListener(this))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(LivingCloseClickListener(this))
        findViewById<TextView>(R.id.txtMsgContent).setOnClickListener(CCDocChatFocusListener(this))
        findViewById<TextView>(R.id.txtSendChat).setOnClickListener(ChatSendClickListener(this))
        // The editor action listener is a shared singleton; sending goes through the txtSendChat
        // button instead.
        findViewById<EditText>(R.id.edtChatContent).setOnEditorActionListener(ConsumeEditorActionListener.INSTANCE)
        KeyboardUtils.observeSoftKeyboard(this, KeyboardListener(this))
        findViewById<ImageView>(R.id.imgShowOnlyTeacher).setOnClickListener(ShowOnlyTeacherClickListener(this))
        findViewById<ImageView>(R.id.imgDocFullscreen).setOnClickListener(DocLayoutSwapClickListener(this))
        findViewById<ImageView>(R.id.imgCallTeacher).setOnClickListener(CallTeacherClickListener(this))

        bindRtcChoiceListeners()
        // BottomStatusClickListener is used as a single object rather than constructed with this
        // activity.
        findViewById<RelativeLayout>(R.id.bottomStatusRl).setOnClickListener(BottomStatusClickListener)
    }

    private fun initRtcRenderers(localVideoView: SurfaceViewRenderer, serverVideoView: CCRTCRender) {
        // One EglBase serves both renderers, so both must be released before it is, which matches
        // the order in onStop and onDestroy.
        val eglBase = EglBase.create()
        rtcEglBase = eglBase
        localVideoView.init(eglBase.eglBaseContext, null)
        serverVideoView.init(eglBase.eglBaseContext, null)
        // The local preview is mirrored, and setZOrderMediaOverlay puts its surface above the
        // remote view's surface.
        localVideoView.setMirror(true)
        localVideoView.setZOrderMediaOverlay(true)
        DWLive.getInstance().setRtcClientParameters(DocLivingHolder(this), localVideoView, serverVideoView)
    }

    private fun initViewModel() {
        statusViewModel = ViewModelProviders.of(this).get(LivingStatusViewModel::class.java)
    }

    private fun bindRtcChoiceListeners() {
        findViewById<LinearLayout>(R.id.videoRtcChoose).setOnClickListener(CCDocLivingCloseListener(this))
        findViewById<LinearLayout>(R.id.audioRtcChoose).setOnClickListener(AudioRtcChooseListener(this))
        findViewById<TextView>(R.id.cancelRtcApply).setOnClickListener(ConnectLayoutCloseListener(this))
        findViewById<TextView>(R.id.hungUpRtc).setOnClickListener(HungUpRtcClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cc_live_layout
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // A saved texture means the Surface built from it earlier is still attached to the player,
        // so only the TextureView needs it back.
        if (savedSurfaceTexture != null) {
            val videoView = findViewById<TextureView>(R.id.videoView)
            videoView.surfaceTexture = savedSurfaceTexture!!
        } else {
            // First availability: the texture is wrapped in a Surface and given to the player, and
            // onPrepared reattaches it if the player was not ready yet.
            surface = Surface(surfaceTexture)
            livePlayer?.setSurface(surface)
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture?, width: Int, height: Int) {}

    /**
     * Returning false tells TextureView not to release the SurfaceTexture, so it stays usable for
     * reattaching: it is saved and put back when available again, and the Surface wrapping it
     * stays in use. When finishing, both are released.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture?): Boolean {
        // When finishing, returning true lets TextureView release the texture, and nothing is kept
        // for reuse.
        if (isFinishing) {
            surface?.release()
            surface = null
            savedSurfaceTexture = null
            return true
        }
        savedSurfaceTexture = surfaceTexture
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture?) {}

    override fun onUserCountMessage(count: Int) {}

    override fun onLivePlayedTime(notify_time: Int) {}

    override fun onLiveStatus(playStatus: DWLive.PlayStatus?) {
        // Play status changes are handled on the main thread by LivePlayStatusRunnable.
        runOnUiThread(LivePlayStatusRunnable(this, playStatus))
    }

    override fun onLivePlayedTimeException(e: Exception?) {}

    override fun onAnswer(answer: Answer?) {}

    override fun onQuestion(question: Question?) {}

    override fun onHistoryQuestionAnswer(list: List<Question>?, list1: List<Answer>?) {}

    override fun onSilenceUserChatMessage(chatMessage: ChatMessage?) {
        runOnUiThread(SilenceChatRunnable(this))
    }

    override fun onPublishQuestion(qid: String?) {}

    override fun onRoomSettingInfo(settingInfo: SettingInfo?) {}

    /**
     * Ban and unban events are dropped once finishing, so no toast or view update is posted to a
     * closing screen.
     */
    override fun onBanChat(t: Int) {
        if (isFinishing) return
        runOnUiThread(BanChatRunnable(this, t))
    }

    override fun onUnBanChat(t: Int) {
        if (isFinishing) return
        runOnUiThread(ChatToastRunnable(this, t))
    }

    override fun onPageChange(docId: String?, pageId: String?, docWidth: Int, docHeight: Int, paintWidth: Int, paintHeight: Int) {
        // 宽高比不小于 1.6 的文档视为宽屏文档
        if (docWidth * 1.0F / docHeight >= 1.6) {
            isWideDoc = true
            // Wide pages return before the delayed scale update, so DocScaleUpdater runs only for
            // narrower pages.
            return
        }
        if (!isPageTimerEnabled) return
        // Waits 1000 ms and then runs DocScaleUpdater on the main thread; a new timer starts on
        // each qualifying page change.
        Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(DocScaleUpdater(this))
    }

    override fun onPublicChatMessage(chatMessage: ChatMessage) {
        runOnUiThread(AddChatMessageTask(this, chatMessage))
    }

    override fun onPrivateChat(privateChatInfo: PrivateChatInfo) {
        runOnUiThread(PrivateChatRunnable(this, privateChatInfo))
    }

    override fun onPrivateChatSelf(privateChatInfo: PrivateChatInfo?) {}

    override fun onCustomMessage(s: String?) {}

    override fun onException(e: DWLiveException) {
        // Errors from DWLive are only logged, and the screen stays as it is.
        Log.e("dev", "--onException--" + e.errorCode + "---" + e.message + "---")
    }

    override fun onKickOut(t: Int) {
        if (isFinishing) return
        runOnUiThread(KickOutRunnable(this, t))
    }

    override fun onOnlineTeachers(teacherInfoList: List<TeacherInfo>?) {}

    override fun onInitFinished(code: Int, qualities: List<QualityInfo>?) {}

    /**
     * Each practice event is turned into its own Runnable on the main thread; stop, submit result,
     * statistics and close are handled separately.
     */
    override fun onPracticePublish(practiceInfo: PracticeInfo) {
        runOnUiThread(PracticeShowRunnable(this, practiceInfo))
    }

    override fun onPracticeStop(practiceId: String?) {
        runOnUiThread(LivingCleanupTask(this, practiceId))
    }

    override fun onPracticeSubmitResult(submitResultInfo: PracticeSubmitResultInfo?) {
        runOnUiThread(PracticeSubmitResultRunnable(this, submitResultInfo))
    }

    override fun onPracticStatis(practiceStatisInfo: PracticeStatisInfo) {
        runOnUiThread(PracticeStatsRunnable(this, practiceStatisInfo))
    }

    override fun onPracticeClose(practiceId: String?) {
        runOnUiThread(PracticeCloseRunnable(this, practiceId))
    }

    override fun onNotification(s: String?) {}

    override fun isPlayedBack(isPlayedBack: Boolean) {}

    override fun onSwitchVideoDoc(isVideo: Boolean) {}

    override fun onSwitchSource(source: String?) {}

    override fun onPrepared(mediaPlayer: IMediaPlayer?) {
        // Covers the case where the surface existed before the player was prepared, by attaching
        // it again once the player is ready.
        if (surface != null && livePlayer != null) {
            livePlayer!!.setSurface(surface)
        }
    }

    override fun onVoteStart(voteType: Int, limitSeconds: Int) {
        if (isFinishing) return
        // A vote start carries its type and time limit to DocLivingLayoutRunnable, and is ignored
        // when finishing.
        runOnUiThread(DocLivingLayoutRunnable(this, voteType, limitSeconds))
    }

    override fun onVoteResult(result: JSONObject?) {
        runOnUiThread(VoteResultRunnable(this, result))
    }

    override fun onVoteStop() {
        runOnUiThread(VoteStopRunnable(this))
    }

    override fun onStreamEnd(end: Boolean) {
        if (isFinishing) return
        // Only a true end flag closes the room; false is ignored.
        if (end) {
            runOnUiThread(CloseLiveRoomRunnable(this))
        }
    }

    override fun onChatMessageStatus(s: String?) {}

    override fun onHistoryBroadcastMsg(list: ArrayList<BroadCastMsg>?) {}

    override fun onHistoryChatMessage(list: ArrayList<ChatMessage>) {
        // Each batch is posted only while the history flag is still false.
        if (!isHistoryLoaded) {
            runOnUiThread(HistoryChatRunnable(this, list))
        }
    }

    override fun onPracticRanking(practiceRankInfo: PracticeRankInfo?) {}

    override fun onLotteryResult(b: Boolean, s: String?, s1: String?, s2: String?) {}

    override fun onBanDeleteChat(s: String?) {}

    override fun onStopLottery(s: String?) {}

    override fun onStatisticsParams(map: Map<String, String>?) {}

    override fun onBroadcastMsg(s: String?) {
        runOnUiThread(BroadcastMsgRunnable(this, s))
    }

    override fun onInformation(s: String?) {
        runOnUiThread(InformationRunnable(this, s))
    }

    override fun onBanStream(s: String?) {}

    override fun onUnbanStream() {}

    override fun onStartLottery(s: String?) {}

    override fun onPrizeSend(t: Int, s: String?, s1: String?) {
        if (isFinishing) return
        // The Runnable receives s1 before s, in the reverse order of the callback's parameters.
        runOnUiThread(PrizeSendRunnable(this, t, s1, s))
    }

    override fun onAnnouncement(flag: Boolean, s: String?) {}

    override fun onExeternalQuestionnairePublish(title: String?, url: String?) {
        runOnUiThread(ExternalQuestionnaireRunnable(this, title, url))
    }

    override fun onQuestionnairePublish(questionnaireInfo: QuestionnaireInfo) {
        if (isFinishing) return
        // Only publishing is guarded by isFinishing; statistics and stop events are always posted.
        runOnUiThread(QuestionnairePublishRunnable(this, questionnaireInfo))
    }

    override fun onQuestionnaireStatis(questionnaireStatisInfo: QuestionnaireStatisInfo?) {
        runOnUiThread(QuestionnaireStatisRunnable(this, questionnaireStatisInfo))
    }

    override fun onQuestionnaireStop(s: String?) {
        runOnUiThread(LiveDocLayoutTask(this))
    }

    override fun onRollCall(limitSeconds: Int) {
        // The helper is created lazily on the first roll call, so it exists before the Runnable
        // runs.
        if (rollCallHelper == null) {
            rollCallHelper = RollCallHelper()
            rollCallHelper?.init(this)
        }
        runOnUiThread(RollCallRunnable(this, limitSeconds))
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop() in onPause; surface may still be null if the texture has not been
        // available yet.
        DWLive.getInstance().start(surface)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, whether or not the activity is finishing.
        isPageActive = true
        isVideoRtcMode = false

        if (isFinishing) {
            if (enterRoomAnim != null && enterRoomAnim!!.isRunning) {
                enterRoomAnim?.stop()
            }
            // The touch listener is removed first so that no events reach this activity while the
            // web view is being torn down.
            docView?.webView?.setOnTouchListener(null)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            timerTask?.cancel()
            timer?.cancel()
            // The player is paused, stopped and released before its Surface is released, so it
            // never draws into a released Surface.
            livePlayer?.pause()
            livePlayer?.stop()
            livePlayer?.release()
            surface?.release()
            DWLive.getInstance()?.closeCamera()
            // The web view is detached from its parent before it is stopped, cleared and
            // destroyed.
            val parent = docView?.webView?.parent as ViewGroup
            parent.removeView(docView?.webView)
            docView?.webView?.stopLoading()
            docView?.webView?.settings!!.javaScriptEnabled = false
            docView?.webView?.clearHistory()
            docView?.webView?.clearView()
            docView?.webView?.removeAllViews()
            docView?.webView?.destroy()
            // Both renderers are released before their shared EGL context, and DWLive.onDestroy
            // runs last, after everything that it was given has been freed.
            findViewById<SurfaceViewRenderer>(R.id.localVideoView)?.release()
            findViewById<CCRTCRender>(R.id.serverVideoView)?.release()
            rtcEglBase?.release()
            rtcEglBase = null
            DWLive.getInstance().onDestroy()
        }
    }

    override fun onDestroy() {
        // Destroyed without finishing, as on rotation: the timer, player and renderers of this
        // screen are released, DWLive and its login stay for the recreated screen.
        if (!isFinishing) {
            timerTask?.cancel()
            timer?.cancel()
            livePlayer?.pause()
            livePlayer?.stop()
            livePlayer?.release()
            surface?.release()
            findViewById<SurfaceViewRenderer>(R.id.localVideoView)?.release()
            findViewById<CCRTCRender>(R.id.serverVideoView)?.release()
            rtcEglBase?.release()
            rtcEglBase = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard and stops DWLive, which onResume starts again.
        InputMethodUtils.hideKeyboard(this, findViewById<ConstraintLayout>(R.id.rootView))
        DWLive.getInstance().stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate so they are in place before the base class
        // builds the screen; keep-screen-on is cleared in onStop when finishing.
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Does not call super, so leaving the room always goes through the confirmation dialog.
        showExitDialog()
    }

    private fun applyAudioRtc() {
        try {
            // Marks the call as audio-only, so hangUpRtc will not close the camera or swap the
            // video views.
            isRtcConnected = false
            findViewById<TextView>(R.id.rtcApplyingDesc).text = "音频连麦申请中..."
            findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.VISIBLE
            // rtcState 0 means choosing, 1 means applying and 2 means in a call. The state is set
            // before the connect call, and an exception there returns to the choosing panel and
            // state 0.
            rtcState = 1
            DWLive.getInstance().startVoiceRTCConnect()
        } catch (e: Exception) {
            e.printStackTrace()
            rtcState = 0
            findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.VISIBLE
        }
    }

    private fun hangUpRtc() {
        // Closes the audio manager, if any, before the call state is reset.
        rtcController?.close()
        if (rtcState == 2) {
            // The live video is restarted only when a call was in progress (state 2), not while it
            // was still applying.
            DWLive.getInstance().restartVideo(surface)
        }
        if (isRtcConnected) {
            DWLive.getInstance().closeCamera()
            findViewById<TextureView>(R.id.videoView)?.visibility = View.VISIBLE
            findViewById<CCRTCRender>(R.id.serverVideoView).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rlConnectLayout).visibility = View.GONE
        // Always resets to the choosing state and the disconnected call icon, whatever state the
        // call was in.
        rtcState = 0
        findViewById<ImageView>(R.id.imgCallTeacher).setImageResource(R.drawable.ic_cc_video_disconnect)
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    // 聊天列表未在滚动时，滚动到最新消息
    private fun scrollChatToBottom() {
        if (chatScrollState == 0) {
            // With no adapter, position 0 is used.
            findViewById<RecyclerView>(R.id.chatContentRv)?.smoothScrollToPosition(chatAdapter?.itemCount ?: 0)
        }
    }

    private fun toggleConnectLayout() {
        // Flips the connect panel, then hides all three sub-panels and shows only the one that
        // matches rtcState; any value other than 0, 1 or 2 leaves all three hidden.
        if (findViewById<RelativeLayout>(R.id.rlConnectLayout).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.rlConnectLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlConnectLayout).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rtcIngLayout).visibility = View.GONE

        when (rtcState) {
            0 -> findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.VISIBLE
            1 -> findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.VISIBLE
            2 -> findViewById<LinearLayout>(R.id.rtcIngLayout).visibility = View.VISIBLE
        }
    }

    // 弹出退出教室的确认对话框
    private fun showExitDialog() {
        // The positive button runs ExitConfirmClickListener with this activity, and the negative
        // one uses the shared ExitCancelClickListener.
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认要退出教室吗？")
                .setPositiveButton("退出", ExitConfirmClickListener(this))
                .setNegativeButton("取消", ExitCancelClickListener)
                .show()
    }

    private fun applyVideoRtc() {
        try {
            // Marks the call as video, so hangUpRtc later closes the camera and brings the
            // TextureView back; the state steps are the same as in applyAudioRtc.
            isRtcConnected = true
            findViewById<TextView>(R.id.rtcApplyingDesc).text = "视频连麦申请中..."
            findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.VISIBLE
            rtcState = 1
            DWLive.getInstance().startRtcConnect()
        } catch (e: Exception) {
            e.printStackTrace()
            rtcState = 0
            findViewById<LinearLayout>(R.id.rtcApplyingLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rtcChooseLayout).visibility = View.VISIBLE
        }
    }

    private fun reportLivingStatus(status: String) {
        // Sends the ids read from the intent, or the defaults when there was no bean, together
        // with the given status.
        statusViewModel?.submitStartRecord(userId, classLessonId, classTypeId, status)
    }


    /**
     * Widened to public so that helper classes can look up views cached by the base activity.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    /**
     * Static accessors that helper classes use to reach this activity's fields and private
     * methods; several pairs read the same field under different names.
     */
    companion object {
        @JvmStatic fun getDocView(a: CCDocLivingActivity) = a.docView
        @JvmStatic fun getVideoView(a: CCDocLivingActivity) = a.videoLayout
        @JvmStatic fun getChatHelper(a: CCDocLivingActivity) = a.chatHelper
        @JvmStatic fun setChatHelper(a: CCDocLivingActivity, v: PracticeDialogManager?) { a.chatHelper = v }
        @JvmStatic fun getPollTimer(a: CCDocLivingActivity) = a.pollTimer
        @JvmStatic fun setPollTimer(a: CCDocLivingActivity, v: Timer?) { a.pollTimer = v }
        @JvmStatic fun getPollTask(a: CCDocLivingActivity) = a.pollTask
        @JvmStatic fun setPollTask(a: CCDocLivingActivity, v: TimerTask?) { a.pollTask = v }
        // Creates and inits the QuestionnaireManager on first use; getQuestionnaireManager returns
        // the field as it is and may return null.
        @JvmStatic fun getLessonInfo(a: CCDocLivingActivity): QuestionnaireManager {
            if (a.lessonInfo == null) {
                a.lessonInfo = QuestionnaireManager()
                a.lessonInfo!!.init(a)
            }
            return a.lessonInfo!!
        }
        @JvmStatic fun getQuestionnaireManager(a: CCDocLivingActivity) = a.lessonInfo
        @JvmStatic fun getDocPresenter(a: CCDocLivingActivity) = a.docPresenter
        @JvmStatic fun setDocPresenter(a: CCDocLivingActivity, v: DocPresenter?) { a.docPresenter = v }
        // Returns the same docPresenter as getDocPresenter.
        @JvmStatic fun getToolManager(a: CCDocLivingActivity) = a.docPresenter
        @JvmStatic fun getReportManager(a: CCDocLivingActivity) = a.roomInfo
        // Both getPanelManager and getRollCallHelper return rollCallHelper.
        @JvmStatic fun getPanelManager(a: CCDocLivingActivity) = a.rollCallHelper
        @JvmStatic fun getRollCallHelper(a: CCDocLivingActivity) = a.rollCallHelper
        @JvmStatic fun getChatAdapter(a: CCDocLivingActivity) = a.chatAdapter
        @JvmStatic fun getUnreadCount(a: CCDocLivingActivity) = a.unreadCount
        @JvmStatic fun setUnreadCount(a: CCDocLivingActivity, v: Int) { a.unreadCount = v }
        @JvmStatic fun setRtcState(a: CCDocLivingActivity, v: Int) { a.rtcState = v }
        @JvmStatic fun isLiveReady(a: CCDocLivingActivity) = a.isLiveReady
        @JvmStatic fun setLiveReady(a: CCDocLivingActivity, v: Boolean) { a.isLiveReady = v }
        @JvmStatic fun getLastMessageTime(a: CCDocLivingActivity) = a.lastMessageTime
        @JvmStatic fun setLastMessageTime(a: CCDocLivingActivity, v: Long) { a.lastMessageTime = v }
        // Reads and writes isAutoScroll.
        @JvmStatic fun isVideoInMainLayout(a: CCDocLivingActivity) = a.isAutoScroll
        @JvmStatic fun setVideoInMainLayout(a: CCDocLivingActivity, v: Boolean) { a.isAutoScroll = v }
        // Returns isWideDoc, which only onPageChange sets here.
        @JvmStatic fun isLandscape(a: CCDocLivingActivity) = a.isWideDoc
        @JvmStatic fun getLiveSeconds(a: CCDocLivingActivity) = a.elapsedSeconds
        @JvmStatic fun getElapsedSeconds(a: CCDocLivingActivity) = a.elapsedSeconds
        @JvmStatic fun setElapsedSeconds(a: CCDocLivingActivity, v: Long) { a.elapsedSeconds = v }
        @JvmStatic fun getLivePlayer(a: CCDocLivingActivity) = a.livePlayer
        @JvmStatic fun stopRtc(a: CCDocLivingActivity) = a.hangUpRtc()
        @JvmStatic fun startVideoRtcApply(a: CCDocLivingActivity) = a.applyVideoRtc()
        @JvmStatic fun startAudioRtcApply(a: CCDocLivingActivity) = a.applyAudioRtc()
        @JvmStatic fun toggleConnectLayout(a: CCDocLivingActivity) = a.toggleConnectLayout()
        @JvmStatic fun showExitDialog(a: CCDocLivingActivity) = a.showExitDialog()
        @JvmStatic fun scrollChatToBottom(a: CCDocLivingActivity) = a.scrollChatToBottom()
        @JvmStatic fun reportStatus(a: CCDocLivingActivity, status: String) = a.reportLivingStatus(status)
        @JvmStatic fun setVideoRtcMode(a: CCDocLivingActivity, v: Boolean) { a.isVideoRtcMode = v }
        @JvmStatic fun getRtcController(a: CCDocLivingActivity) = a.rtcController
        @JvmStatic fun setRtcController(a: CCDocLivingActivity, v: RtcAudioManager?) { a.rtcController = v }
        @JvmStatic fun isPlayingVideo(a: CCDocLivingActivity) = a.isPlayingVideo
        @JvmStatic fun setPlayingVideo(a: CCDocLivingActivity, v: Boolean) { a.isPlayingVideo = v }
        @JvmStatic fun setPageTimerEnabled(a: CCDocLivingActivity, v: Boolean) { a.isPageTimerEnabled = v }
        @JvmStatic fun isRtcConnected(a: CCDocLivingActivity) = a.isRtcConnected
        @JvmStatic fun isOnlyTeacherShown(a: CCDocLivingActivity) = a.isOnlyTeacherShown
        @JvmStatic fun setOnlyTeacherShown(a: CCDocLivingActivity, v: Boolean) { a.isOnlyTeacherShown = v }
        @JvmStatic fun isChatEnabled(a: CCDocLivingActivity) = a.isChatEnabled
        // Returns userId.
        @JvmStatic fun getLiveId(a: CCDocLivingActivity) = a.userId
        @JvmStatic fun getTimer(a: CCDocLivingActivity) = a.timer
        @JvmStatic fun getTimerTask(a: CCDocLivingActivity) = a.timerTask
        @JvmStatic fun getStatusViewModel(a: CCDocLivingActivity) = a.statusViewModel
        @JvmStatic fun getEnterRoomAnim(a: CCDocLivingActivity) = a.enterRoomAnim
        // True for any rtcState other than 0, which includes both applying and in a call; cleanup
        // then runs the same hangUpRtc as stopRtc.
        @JvmStatic fun needsCleanup(a: CCDocLivingActivity) = a.rtcState != 0
        @JvmStatic fun cleanup(a: CCDocLivingActivity) = a.hangUpRtc()
    }
}

/*
 * Plays a recorded live class, with a document pane on the left and the video and chat list on the
 * right. initViews builds the screen in a fixed order: docView exists before the replay singleton
 * receives it, and the player exists before the control bar binds it with a non-null assertion.
 * DWLiveReplay then calls back into this activity: chat batches restart a Timer-driven
 * ReplayChatTask, page changes may schedule a delayed PageFlipConsumer, and init completion posts
 * GifStopRunnable to the UI thread. The companion accessors let those helper classes read and
 * write this activity's state. Teardown is split: onStop releases everything when finishing, and
 * onDestroy releases per-screen resources otherwise.
 */
package com.work.onlineschool.views.living.cc.replay

import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg
import com.bokecc.sdk.mobile.live.widget.DocView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.living.cc.LivingStatusViewModel
import com.work.onlineschool.views.living.cc.living.ChatAdapter

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_cc_live_layout.*
import kotlinx.android.synthetic.main.layout_cc_video_view.*
import io.reactivex.android.schedulers.AndroidSchedulers

import unnamed.ChatRefreshTask
import unnamed.DismissDialogListener
import unnamed.EmptyViewClickListener
import unnamed.FullScreenListener
import unnamed.GifStopRunnable
import unnamed.BackClickListener
import io.reactivex.Observable
import unnamed.PageFlipConsumer
import unnamed.ReplayChatTask
import unnamed.ReplayControlListener
import unnamed.ReplayExitClickListener
import unnamed.ReplayTouchListener
import unnamed.ScreenUtils
import unnamed.StatusVisibilityClickListener
import android.arch.lifecycle.ViewModelProviders

/**
 * Registers itself both as the TextureView's surface listener and as the replay SDK's listener, so
 * SDK callbacks arrive here and are forwarded to the helper classes.
 */
class CCDocLivingReplayActivity : NewBaseViewActivity(), TextureView.SurfaceTextureListener, DWLiveReplayListener {
    var player: DWReplayPlayer? = null
    var surface: Surface? = null


    var chatAdapter: ChatAdapter? = null
    var chatTimer: Timer? = null
    var chatTask: TimerTask? = null
    /**
     * Last RecyclerView scroll state from the listener in bindListeners; 0 is the idle state, the
     * only one in which scrollChatToBottom moves the list.
     */
    var scrollState = 0
    /**
     * Changed only through getTimestamp and setTimestamp; nothing in this class resets it when a
     * new chat batch is scheduled.
     */
    var lastTime = 0L
    /**
     * Reset to 0 by scheduleChat for each new batch; otherwise read and advanced only through
     * getMsgIndex and setMsgIndex.
     */
    var msgIndex = 0//聊天记录指针

    var enterAnimation: AnimationDrawable? = null
    var docView: DocView? = null
    lateinit var statusViewModel: LivingStatusViewModel

    var ready:Boolean=false
    /**
     * Set to true by onPageChange on the first page whose width-to-height ratio is at least 1.6,
     * and never cleared in this class.
     */
    var wideDoc:Boolean=false
    var enabled:Boolean=true

    var userId=""
    /**
     * While false, onPageChange schedules no delayed page flip; it is changed from outside through
     * setPageFlipEnabled.
     */
    var pageFlipEnabled=true
    var videoLayout: View? =null

    var lectureId=0
    var classTypeId=0
    var playTime=0
    /**
     * Holds the first texture the TextureView offered, so that a later onSurfaceTextureAvailable
     * can put it back instead of using a new one.
     */
    private var surfaceTexture: SurfaceTexture?=null
    /**
     * Defaults to 1 when the intent carries no liveFlag extra.
     */
    var liveFlag=1
    override fun getLayoutId(): Int = R.layout.activity_cc_live_layout

    /**
     * The order matters: initReplayPlayer needs docView from initDocLayout, initPlayerControl
     * needs the player, and bindListeners needs docView and videoLayout.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initIntentData()
        startEnterAnimation()
        initDocLayout()
        addShowLayout()
        initReplayPlayer()
        initPlayerControl()
        bindListeners()

    }

    private fun addShowLayout() {
        chatContentRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        chatAdapter = ChatAdapter()
        chatContentRv.adapter = chatAdapter

    }

    private fun initIntentData() {
        val lessonName = intent.getStringExtra("lessonName")
        txtTitle.text=lessonName
        userId=intent.getStringExtra("userId");

        // Missing int extras fall back to 0, so lectureId, classTypeId and playTime are 0 when the
        // caller omits them.
        lectureId = intent.getIntExtra("lectureId", 0)
        classTypeId = intent.getIntExtra("classTypeId", 0)
        playTime = intent.getIntExtra("playTime", 0)
        liveFlag = intent.getIntExtra("liveFlag", 1)

        // ViewModelProviders scopes this ViewModel to the activity, so the same instance survives
        // a configuration change.
        statusViewModel = ViewModelProviders.of(this).get(LivingStatusViewModel::class.java)
    }

    private fun startEnterAnimation() {
        // The cast requires the layout's image to hold an AnimationDrawable; onStop stops the
        // animation when finishing.
        enterAnimation = imgEnterRoom.drawable as AnimationDrawable
        enterAnimation?.start()
    }

    private fun bindListeners() {
        docView?.isClickable = true
        docView?.setScrollable(true)

        // The touch listener goes on the document's inner WebView rather than on DocView; onStop
        // removes it when finishing.
        docView?.webView?.setOnTouchListener(ReplayTouchListener(this))

        videoLayout?.setOnClickListener(StatusVisibilityClickListener(this));

        chatContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
        })

        emptyView.setOnClickListener(EmptyViewClickListener(this));

        imgBack.setOnClickListener(BackClickListener(this));

    }

    private fun initPlayerControl() {
        bottomStatusRl.visibility = View.GONE
        playerControl.visibility = View.VISIBLE
        // The non-null assertion depends on initReplayPlayer having run first; playTime is the
        // intent extra, or 0 when absent.
        playerControl.bindPlayer(player!!,playTime)
        playerControl.setFullScreenListener(FullScreenListener(this))
        playerControl.setSeekBarToucListener(ReplayControlListener(this))

    }


    /**
     * 初始化回放播放器
     */
    private fun initReplayPlayer() {
        sendLL.visibility=View.GONE
        // player?.updateSurface in onSurfaceTextureAvailable tolerates a null player, so a
        // callback arriving before the next line cannot throw there.
        videoView?.surfaceTextureListener=this
        player = DWReplayPlayer(this)

        // Hands this activity as context and listener, with the player and docView, to the
        // singleton; onStop clears this registration with null params when finishing.
        DWLiveReplay.getInstance().setReplayParams(this, this, player, docView)
    }

    private fun initDocLayout() {

        docView = DocView(this)

        val screenWidth = ScreenUtils.getScreenWidth(this)

        // The left pane gets rate/4 of the width: 2.61 from 2100 px up, 2.8 for 1920 to 2099, 3
        // for 1790 to 1919 or below 1024, and 3.1 for 1024 to 1789.
        var rate = 3f
        if (screenWidth >= 2100) {
            rate = 2.61f
        } else if (screenWidth >= 1920) {
            rate = 2.8f
        } else if (screenWidth >= 1790 || screenWidth < 1024) {
            rate = 3f
        } else {
            rate = 3.1f
        }

        // Example: screenWidth 1920 gives rate 2.8 and leftWidth 1920 * 2.8 / 4 = 1344.
        val leftWidth = ((screenWidth * rate) / 4).toInt()
        val leftParams = LinearLayout.LayoutParams(leftWidth, RelativeLayout.LayoutParams.MATCH_PARENT)

        leftLayout?.layoutParams = leftParams

        // The right pane is 5 px wider than the remainder, with a -5 left margin below, so it
        // overlaps the left pane by 5 px and still ends at the screen edge; at 1920 px this gives
        // 1920 - 1344 + 5 = 581.
        val rightWidth = screenWidth - leftWidth + 5


        val parentParams = LinearLayout.LayoutParams(rightWidth, RelativeLayout.LayoutParams.MATCH_PARENT)

        parentParams.setMargins(-5, 0, 0, 0)

        rightLL.layoutParams = parentParams

        leftLayout.addView(docView)

        // Inflated against videoRl without attaching, so the layout params fit that parent before
        // addView below.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_cc_video_view, videoRl, false)
        videoLayout = inflate;

        val params = videoRl.layoutParams
        // Keeps the video area at 16:9 of the right width with integer division; 581 * 9 / 16
        // gives 326.
        params.height = rightWidth * 9 / 16

        videoRl.layoutParams = params
        videoRl.addView(videoLayout)
    }


    private fun scrollChatToBottom() {
        if (scrollState == 0) {
            // Uses the adapter's item count as the target position, or 0 when no adapter is set.
            chatContentRv?.smoothScrollToPosition(chatAdapter?.itemCount ?: 0)
        }
    }

    private fun showExitDialog() {
        // Back press only opens this dialog; the confirm button is handled by
        // ReplayExitClickListener and cancel by the shared DismissDialogListener.
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确认结束观看回放吗？")
                .setPositiveButton("确定",ReplayExitClickListener(this))
                .setNegativeButton("取消",DismissDialogListener.INSTANCE)
                .show();
    }


    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onQuestionAnswer(replayQAMsgs: TreeSet<ReplayQAMsg>?) {
    }

    override fun onChatMessage(replayChatMsgs: TreeSet<ReplayChatMsg>) {
        // Cancels any running chat task and timer before refreshing, so two batches are never
        // replayed at once; a cancelled Timer cannot be rescheduled, which is why scheduleChat
        // builds a new one.
        chatTask?.cancel()
        chatTimer?.cancel()
        runOnUiThread(ChatRefreshTask(this,replayChatMsgs))
    }

    override fun numberOfReceivedLines(num: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Window flags are added before super.onCreate; the keep-screen-on flag is cleared in
        // onStop only when finishing.
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onInitFinished() {
        // SDK callbacks are not assumed to be on the main thread, so this runnable is posted with
        // runOnUiThread.
        runOnUiThread(GifStopRunnable(this))
    }

    override fun onPageInfoList(pageInfos: ArrayList<ReplayPageInfo>?) {
    }

    override fun onPageChange(pageId: String?, oldPageTitle: String?, width: Int, height: Int, currentStep: Int, totalStep: Int) {
        // Example: 1280 x 720 gives 1.78, which marks the document wide and skips the flip; 1024 x
        // 768 gives 1.33 and continues. A height of 0 with a nonzero width yields Infinity, which
        // also counts as wide.
        val whRatio = width * 1.0f / height
        if (whRatio >= 1.6) {
            wideDoc = true
            return
        }

        if (!pageFlipEnabled) {
            return
        }

        // Emits once after one second; observeOn delivers it to PageFlipConsumer on the main
        // thread.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageFlipConsumer(this))
    }

    override fun onBroadCastMessage(bBroadMsgs: ArrayList<ReplayBroadCastMsg>?) {
    }

    override fun onPause() {
        super.onPause()

        // Playback pauses and resumes with the activity's foreground state through the singleton.
        DWLiveReplay.getInstance().pause()
    }

    override fun onResume() {
        super.onResume()

        DWLiveReplay.getInstance().start()
    }

    override fun onException(e: DWLiveException) {
    }

    override fun onStop() {
        super.onStop()
        // Full teardown runs only when the activity is finishing; the singleton's params are
        // cleared first and its onDestroy comes last, after local player, surface and view
        // resources.
        if (isFinishing) {
            DWLiveReplay.getInstance().setReplayParams(null, this)

            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            //释放资源
            DWLiveReplay.getInstance().stop()

            docView?.webView?.setOnTouchListener(null)
            enterAnimation?.stop()

            playerControl?.release()

            chatTask?.cancel()
            chatTimer?.cancel()
            // The player is paused, stopped and then released, in that order.
            player?.pause()
            player?.stop()
            player?.release()

            surface?.release()
            localVideoView?.release()
            serverVideoView?.release()

            DWLiveReplay.getInstance().onDestroy()
        }
    }

    override fun onDestroy() {
        // Destroyed without finishing, as on rotation: the timer and player of this screen are
        // released, the replay singleton and its login stay for the recreated screen.
        if (!isFinishing) {
            playerControl?.release()
            chatTask?.cancel()
            chatTimer?.cancel()
            player?.pause()
            player?.stop()
            player?.release()
            surface?.release()
        }
        super.onDestroy()
    }




    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        // A saved texture means the TextureView was detached and reattached; putting the saved
        // texture back keeps the existing Surface and player binding valid, and the newly offered
        // texture goes unused.
        val savedTexture = surfaceTexture
        if (savedTexture!=null) {
            videoView.setSurfaceTexture(savedTexture)
        }else {
            surfaceTexture = surface
            this.surface = Surface(surface)
            player?.updateSurface(this.surface)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, p1: Int, p2: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        // Only when finishing are the Surface and the saved texture dropped, and true lets
        // TextureView release the texture.
        if (isFinishing) {
            this.surface?.release()
            this.surface=null
            surfaceTexture = null
            return true
        }
        // Returning false keeps TextureView from releasing the texture, which is what lets
        // onSurfaceTextureAvailable reattach it; the Surface wrapping it stays in use.
        return false
    }


    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

    }
    private fun scheduleChat(chatMsgs: TreeSet<ReplayChatMsg>?) {
        // Each batch starts from message 0 on a new Timer thread, running ReplayChatTask
        // immediately and then every 2000 ms until it is cancelled.
        msgIndex = 0
        chatTimer = Timer()
        chatTask = ReplayChatTask(this, chatMsgs)
        chatTimer?.schedule(chatTask, 0, 2000)

    }

    /**
     * Makes the base getCachedView public so that helper classes outside this class can look up
     * its cached views.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    companion object {
        // Static accessors through which the helper classes read and change this activity's state;
        // @JvmStatic exposes them as static methods to Java callers.
        @JvmStatic fun getPlayer(a: CCDocLivingReplayActivity) = a.player
        @JvmStatic fun getChatAdapter(a: CCDocLivingReplayActivity) = a.chatAdapter
        @JvmStatic fun scheduleChat(a: CCDocLivingReplayActivity, chatMsgs: TreeSet<ReplayChatMsg>?) = a.scheduleChat(chatMsgs)
        @JvmStatic fun scrollChatToBottom(a: CCDocLivingReplayActivity) = a.scrollChatToBottom()
        @JvmStatic fun getTimestamp(a: CCDocLivingReplayActivity) = a.lastTime
        @JvmStatic fun setTimestamp(a: CCDocLivingReplayActivity, v: Long) { a.lastTime = v }
        @JvmStatic fun getMsgIndex(a: CCDocLivingReplayActivity) = a.msgIndex
        @JvmStatic fun setMsgIndex(a: CCDocLivingReplayActivity, v: Int) { a.msgIndex = v }
        @JvmStatic fun isEnabled(a: CCDocLivingReplayActivity) = a.enabled
        @JvmStatic fun setEnabled(a: CCDocLivingReplayActivity, v: Boolean) { a.enabled = v }
        @JvmStatic fun getEnterAnimation(a: CCDocLivingReplayActivity) = a.enterAnimation
        @JvmStatic fun getDocView(a: CCDocLivingReplayActivity) = a.docView
        @JvmStatic fun setPageFlipEnabled(a: CCDocLivingReplayActivity, v: Boolean) { a.pageFlipEnabled = v }
        @JvmStatic fun getStatusViewModel(a: CCDocLivingReplayActivity) = a.statusViewModel
        @JvmStatic fun getUserId(a: CCDocLivingReplayActivity) = a.userId
        @JvmStatic fun getLiveFlag(a: CCDocLivingReplayActivity) = a.liveFlag
        @JvmStatic fun getLectureId(a: CCDocLivingReplayActivity) = a.lectureId
        @JvmStatic fun getClassTypeId(a: CCDocLivingReplayActivity) = a.classTypeId
    }
}

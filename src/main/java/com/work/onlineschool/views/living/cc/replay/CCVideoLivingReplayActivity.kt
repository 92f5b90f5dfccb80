/*
 * Runs a full-screen replay screen on the DWLiveReplay SDK. It reads lesson data from the intent,
 * builds a DWReplayPlayer, registers it with the DWLiveReplay singleton with this activity as the
 * listener, and hands the same player to playerControl together with the start position. The SDK
 * draws into a Surface made from videoView's SurfaceTexture, and its callbacks arrive through
 * DWLiveReplayListener. The singleton is started in onResume and paused in onPause, and teardown
 * runs in onStop or onDestroy. The companion object exposes private fields to helper listener and
 * runnable classes, which work on this state from outside the class.
 */
package com.work.onlineschool.views.living.cc.replay

import android.arch.lifecycle.ViewModelProviders
import android.graphics.SurfaceTexture
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager

import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.living.cc.LivingStatusViewModel

import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet

import kotlinx.android.synthetic.main.activity_cc_video_live_layout.*

import unnamed.BackClickListener
import unnamed.EmptyViewClickListener
import unnamed.ExitDialogNegativeListener
import unnamed.ExitDialogPositiveListener
import unnamed.InitFinishedRunnable
import unnamed.ReplayControlListener2
import unnamed.ReplayTimerTask
import unnamed.VideoClickListener

class CCVideoLivingReplayActivity : NewBaseViewActivity(), TextureView.SurfaceTextureListener, DWLiveReplayListener {
    /**
     * Size changes need no handling here, since the player keeps drawing into the same Surface.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

    }

    /**
     * Created once in initPlayer. initPlayerControl dereferences it with !!, so initPlayer must
     * run first.
     */
    private var dwPlayer: DWReplayPlayer? = null
    /**
     * Wraps videoView's SurfaceTexture. It is set when the texture appears, and released and
     * nulled when the texture is destroyed.
     */
    private var surface: Surface? = null
    /**
     * Timer and task are only created and cancelled in this class; the companion getters hand them
     * to other code.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var startTime: Long = 0
    /**
     * Shared by three accessors: setReplayOffset and setHideCount both write this field, and
     * getHideCount reads it.
     */
    private var replayOffset: Int = 0
    /**
     * Written only through setTimerRunning and read through isReady.
     */
    private var ready = false
    private var loadingAnim: AnimationDrawable? = null
    private var statusViewModel: LivingStatusViewModel? = null
    /**
     * Intent extras; when an extra is absent, lectureId, classTypeId and playTime default to 0 and
     * liveFlag to 1.
     */
    private var lectureId = 0
    private var classTypeId = 0
    private var playTime = 0
    private var liveFlag = 1
    /**
     * Starts true; written by setLoaded and read by isAutoHideEnabled.
     */
    private var loaded = true
    private var userId = ""

    /**
     * Back asks for confirmation in a dialog instead of finishing at once.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cc_video_live_layout
    }

    /**
     * The action bar and window flags are set before super.onCreate. Keep-screen-on is cleared
     * again in onStop only when the activity is finishing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: addShowLayout reads playTime before initPlayerControl passes it on, and
     * initPlayer creates dwPlayer before initPlayerControl dereferences it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addShowLayout()
        startEnterAnimation()
        initPlayer()
        initPlayerControl()
        bindClickListeners()
        initTimer()
    }

    private fun addShowLayout() {
        val lessionName = intent.getStringExtra("lessonName")
        txtTitle.text = lessionName
        userId = intent.getStringExtra("userId")
        lectureId = intent.getIntExtra("lectureId", 0)
        classTypeId = intent.getIntExtra("classTypeId", 0)
        // Seconds: bindPlayer turns 90 into 90000 ms.
        playTime = intent.getIntExtra("playTime", 0)
        liveFlag = intent.getIntExtra("liveFlag", 1)
        // Scoped to this activity, so the same view model instance survives a configuration
        // change.
        statusViewModel = ViewModelProviders.of(this)[LivingStatusViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one after onCreate.
        DWLiveReplay.getInstance().start()
    }

    override fun onPause() {
        super.onPause()
        DWLiveReplay.getInstance().pause()
    }

    private fun startEnterAnimation() {
        // imgEnterRoom's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingAnim = imgEnterRoom.drawable as AnimationDrawable
        loadingAnim?.start()
    }

    private fun bindClickListeners() {
        videoView.setOnClickListener(VideoClickListener(this))
        emptyView.setOnClickListener(EmptyViewClickListener(this))
        imgBack.setOnClickListener(BackClickListener(this))
    }

    private fun initPlayerControl() {
        bottomStatusRl.visibility = View.GONE
        playerControl.visibility = View.VISIBLE
        // playerControl gets the same instance registered with DWLiveReplay and becomes another
        // owner able to release it.
        playerControl.bindPlayer(dwPlayer!!, playTime)
        playerControl.hideFullScreenButton()
        playerControl.setSeekBarToucListener(ReplayControlListener2(this))
    }

    private fun initPlayer() {
        videoView?.surfaceTextureListener = this
        dwPlayer = DWReplayPlayer(this)
        // The player is attached first, then setReplayParams registers this activity as the
        // listener whose callbacks follow.
        DWLiveReplay.getInstance().setReplayPlayer(dwPlayer)
        DWLiveReplay.getInstance().setReplayParams(this, this)
    }

    private fun initTimer() {
        // java.util.Timer starts its background thread here, but nothing is scheduled on it in
        // this class.
        timer = Timer()
        timerTask = ReplayTimerTask(this)
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确认结束观看回放吗？")
                .setPositiveButton("确定", ExitDialogPositiveListener(this))
                .setNegativeButton("取消", ExitDialogNegativeListener)
                .show()
    }


    /**
     * Teardown runs here when finishing, else in onDestroy, which keeps the replay singleton and
     * its login for the recreated screen; going to the background only pauses, in onPause. Timers
     * stop first so no tick reaches a released player, the Surface goes after the player stops,
     * and the singleton is destroyed last.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            loadingAnim?.stop()
            timerTask?.cancel()
            timer?.cancel()
            // Cancels the control's progress timer and releases the player it was bound to.
            playerControl?.release()
            DWLiveReplay.getInstance().stop()
            dwPlayer?.pause()
            dwPlayer?.stop()
            dwPlayer?.release()
            surface?.release()
            DWLiveReplay.getInstance().onDestroy()
        }
    }

    override fun onDestroy() {
        // A non-finishing destroy repeats onStop's release steps, but leaves the window flag and
        // the DWLiveReplay singleton alone.
        if (!isFinishing) {
            loadingAnim?.stop()
            timerTask?.cancel()
            timer?.cancel()
            playerControl?.release()
            DWLiveReplay.getInstance().stop()
            dwPlayer?.pause()
            dwPlayer?.stop()
            dwPlayer?.release()
            surface?.release()
        }
        super.onDestroy()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        // Runs each time the texture becomes available, so a recreated texture gets a new Surface
        // pushed to the player.
        this.surface = Surface(surface)
        dwPlayer?.updateSurface(this.surface)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        // The Surface is released here and the SurfaceTexture by the view, as true is returned.
        this.surface?.release()
        this.surface = null
        return true
    }

    override fun onInitFinished() {
        // The SDK callback hands its work to the main thread; runOnUiThread runs it at once when
        // already on that thread.
        runOnUiThread(InitFinishedRunnable(this))
    }

    override fun onException(e: DWLiveException) {
        Log.e("dev", e.message)
    }

    /**
     * Message-count, page, broadcast, Q&A and chat callbacks are required by the listener
     * interface; this screen ignores them.
     */
    override fun numberOfReceivedLines(msgCount: Int) {

    }

    override fun onPageInfoList(hisPptIdInfos: ArrayList<ReplayPageInfo>?) {

    }

    override fun onPageChange(pageId: String?, pageUrl: String?, pageIndex: Int, pageStep: Int, width: Int, height: Int) {

    }

    override fun onBroadCastMessage(msgList: ArrayList<ReplayBroadCastMsg>?) {

    }

    override fun onQuestionAnswer(replayQAMsgs: TreeSet<ReplayQAMsg>?) {

    }

    override fun onChatMessage(replayChatMsgs: TreeSet<ReplayChatMsg>) {

    }

    companion object {
        /**
         * These static accessors give helper classes read and write access to private state.
         * Several names differ from the field they touch, such as setTimerRunning writing ready.
         */
        @JvmStatic fun getStartTime(a: CCVideoLivingReplayActivity) = a.startTime
        @JvmStatic fun setStartTime(a: CCVideoLivingReplayActivity, v: Long) { a.startTime = v }
        @JvmStatic fun getStatusViewModel(a: CCVideoLivingReplayActivity) = a.statusViewModel
        @JvmStatic fun getUserId(a: CCVideoLivingReplayActivity) = a.userId
        @JvmStatic fun getDwPlayer(a: CCVideoLivingReplayActivity) = a.dwPlayer
        @JvmStatic fun getLiveFlag(a: CCVideoLivingReplayActivity) = a.liveFlag
        @JvmStatic fun getLectureId(a: CCVideoLivingReplayActivity) = a.lectureId
        @JvmStatic fun getClassTypeId(a: CCVideoLivingReplayActivity) = a.classTypeId
        @JvmStatic fun getLoadingAnim(a: CCVideoLivingReplayActivity) = a.loadingAnim
        @JvmStatic fun isReady(a: CCVideoLivingReplayActivity) = a.ready
        @JvmStatic fun getTimer(a: CCVideoLivingReplayActivity) = a.timer
        @JvmStatic fun getTimerTask(a: CCVideoLivingReplayActivity) = a.timerTask
        @JvmStatic fun setTimerRunning(a: CCVideoLivingReplayActivity, v: Boolean) { a.ready = v }
        @JvmStatic fun setReplayOffset(a: CCVideoLivingReplayActivity, v: Int) { a.replayOffset = v }
        @JvmStatic fun getHideCount(a: CCVideoLivingReplayActivity) = a.replayOffset
        @JvmStatic fun setHideCount(a: CCVideoLivingReplayActivity, v: Int) { a.replayOffset = v }
        @JvmStatic fun setLoaded(a: CCVideoLivingReplayActivity, v: Boolean) { a.loaded = v }
        @JvmStatic fun isAutoHideEnabled(a: CCVideoLivingReplayActivity) = a.loaded
    }
}

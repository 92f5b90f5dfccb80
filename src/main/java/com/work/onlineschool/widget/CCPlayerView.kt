/*
 * Embeds a DWMediaPlayer in a TextureView and plays a front ad before each video. The front ad is
 * either a timed image with a countdown or a chain of MediaPlayer video ads. The view also shows
 * pause ads, toggles a control bar on tap, and switches full screen from sensor readings.
 * setVideoMsg resets all state and starts ad loading, and listener classes built with this view
 * report back by writing its fields through the companion accessors. Losing the TextureView
 * surface saves positions and sets needsSurfaceRestore, which turns pause and resume into no-ops
 * until onSurfaceTextureAvailable sets the player up again and calls resumeAfterSurface. Two
 * java.util.Timer tasks post progress and hide work to the UI thread, while an Rx interval counts
 * learning time.
 */
package com.work.onlineschool.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.bokecc.sdk.mobile.ad.DWMediaAD
import com.bokecc.sdk.mobile.ad.FrontADInfo
import com.bokecc.sdk.mobile.ad.PauseADInfo
import com.bokecc.sdk.mobile.play.DWMediaPlayer
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseApplication
import com.work.onlineschool.views.web.HtmlActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import unnamed.AdCompletionListener
import unnamed.AdPreparedListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BackClickAdapter
import unnamed.CCPlayerCountdownTimer
import unnamed.DreamWinErrorAdapter
import io.reactivex.disposables.Disposable
import unnamed.FontAdClickListener
import unnamed.HidePlayerControlsTask
import unnamed.Holders
import unnamed.ImageLoader2
import io.reactivex.Observable
import unnamed.OnAdPlayerErrorListener
import unnamed.PauseAdClickListener
import unnamed.PauseAdCloseListener
import unnamed.PlayPauseClickListener3
import unnamed.PlayerCompletionListener4
import unnamed.PlayerErrorListener2
import unnamed.PlayerHandler
import unnamed.PlayerMediaAdListener
import unnamed.PlayerModeToggleListener
import unnamed.PlayerPreparedAdapter
import unnamed.PlayerSeekBarListener
import unnamed.ProgressObserver
import unnamed.ProgressRunnable
import unnamed.ScreenUtils

/**
 * Acts as its own surface, video-size and accelerometer listener, so every callback works on the
 * same fields that the public play, pause and orientation methods change.
 */
class CCPlayerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener, SensorEventListener {
    private var windowManager: WindowManager? = null
    /**
     * Each task runs on its own Timer thread; the cancel helpers cancel both task and timer and
     * null them so a later start creates fresh ones.
     */
    private var progressTask: ProgressTimerTask? = null
    private var hideTask: HideControlTimerTask? = null
    private var progressTimer: Timer? = null
    private var hideTimer: Timer? = null
    /**
     * Set from outside through setVideoDuration; getVideoTime returns it once playback is stopped.
     */
    private var videoDuration: Long = 0
    private var screenHeight: Int = 0
    /**
     * Pixel height of the inline (non full-screen) player and of the front image ad, computed in
     * init from fontAdHeightDp.
     */
    private var fontAdHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Together with isAutoRotate this gates ScreenOrientationListener: true after it entered full
     * screen on its own, so returning the device upright restores portrait.
     */
    private var isFullscreenLocked: Boolean = false
    private var sensorManager: SensorManager? = null
    private var orientationListener: ScreenOrientationListener? = null
    private var isPlaying: Boolean = false
    /**
     * Timestamp of the last accelerometer-driven switch; onSensorChanged ignores new tilts within
     * 2000 ms of it.
     */
    private var lastShakeTime: Long = 0
    /**
     * Recorded on ACTION_DOWN so onTouchEvent can treat an ACTION_UP within 120 ms as a tap.
     */
    private var touchDownTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * When nonzero, startLessTimeCountDown starts from this value minus 1000 ms instead of the
     * full ad length; setVideoMsg clears it.
     */
    private var resumeTime: Long = 0
    /**
     * Set through setPauseAdClosed; once true, showPauseAdView shows nothing more.
     */
    private var isPauseAdClosed: Boolean = false
    private var context: Context? = null
    private var progressSubscription: Disposable? = null
    private var player: DWMediaPlayer? = null
    /**
     * Written by the learn-time observer through setLearnVideoTime; startLearnTimerTask and
     * stopPlayback reset it to 0.
     */
    var learnVideoTime: Long = 0
        /**
         * The JvmName keeps the generated getter from clashing on the JVM with the explicit
         * getLearnVideoTime function below.
         */
        @JvmName("learnVideoTimeValue") get
        private set
    private var surfaceTexture: SurfaceTexture? = null
    private var isCoverMode: Boolean = false
    private var surface: Surface? = null
    /**
     * Built with this view; destroy removes all of its pending callbacks and messages.
     */
    private var uiHandler = PlayerHandler(this)

    private var videoStateListener: PlayerEventListener? = null
    private var mediaAdListener = PlayerMediaAdListener(this)
    private var screenSizeListener: ScreenSizeListener? = null
    private var preparedListener = AdPreparedListener(this)
    private var backClickListener: BackClickListener? = null
    private var completionListener: MediaPlayer.OnCompletionListener = AdCompletionListener(this)
    private var mediaAd: DWMediaAD? = null
    private var pauseAdInfo: PauseADInfo? = null
    private var frontAdInfo: FrontADInfo? = null
    private var isVideoPrepared: Boolean = false
    private var isFrontAdShown: Boolean = false
    private var isStopped: Boolean = false
    /**
     * Set when the surface is destroyed and cleared when a new one arrives; while true,
     * pausePlayback and resumePlayback return at once.
     */
    private var needsSurfaceRestore: Boolean = false
    private var isAdPlaying: Boolean = false
    /**
     * adPlayers[i] is built to play adUrls[i]; adIndex selects the entry currently being prepared
     * or played.
     */
    private var adUrls = arrayListOf<String>()
    private var adPlayers = arrayListOf<MediaPlayer>()
    private var adPlayer: MediaPlayer? = null
    private var adIndex: Int = 0
    /**
     * Start position fed in by setPlayTime; the position getters return it whenever the main video
     * isn't prepared.
     */
    private var playPosition: Int = 0
    /**
     * Main-video position captured when the surface is destroyed, kept apart from savedAdPosition
     * for the ad player.
     */
    private var savedPosition: Int = 0
    private var savedAdPosition: Int = 0
    /**
     * playVideo skips a request whose index equals this value unless it is -1.
     */
    private var currentVideoIndex: Int = 0
    /**
     * Picks the front-ad form: true plays adUrls as videos, false shows frontAdInfo's image with a
     * countdown.
     */
    private var isAdMode: Boolean = false
    /**
     * False during the front-ad phase; code throughout treats true as the main video having taken
     * over (tap opens ad URL only while false).
     */
    private var isPlayerReady: Boolean = false
    /**
     * Click-through URL of the current ad, opened by a quick tap while isPlayerReady is false.
     */
    private var currentUrl: String = ""
    /**
     * orientation holds portraitCode while the full-screen layout set by switchToLandscape is
     * active and landscapeCode in the inline layout, so full-screen checks compare against
     * portraitCode.
     */
    private var portraitCode: Int = 11
    private var landscapeCode: Int = 12
    private var orientation: Int = landscapeCode
    private var isAutoRotate: Boolean = true
    /**
     * Height in dp of the inline player; with a 2.0 density it gives fontAdHeight = 420 px if
     * dpToPx multiplies by density.
     */
    private var fontAdHeightDp: Float = 210f
    /**
     * Written only through setCurrentState and setPlayState.
     */
    private var playState: Int = 0

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * below the fields; moved above, init would read fontAdHeightDp as 0 and uiHandler as null.
     */
    init {
        init(context)
    }

    /**
     * Two-argument form is the one used when the view is inflated from XML; defStyleAttr defaults
     * to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * In full screen the parent is told not to steal touches, so taps and the seek bar keep their
     * gestures inside the player.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (orientation == portraitCode) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getLearnVideoTime(): Long {
        return learnVideoTime
    }

    /**
     * Reads the live player position only when both the main phase has begun and the video is
     * prepared; otherwise returns the stored playPosition.
     */
    fun getVideoCurrentPosition(): Long {
        Log.e("chen", "----getVideoCurrentPosition " + isPlayerReady + " " + isVideoPrepared)
        if (isPlayerReady && isVideoPrepared) {
            val player = this@CCPlayerView.player
            return if (player != null) player.getCurrentPosition().toLong() else 0L
        } else {
            return playPosition.toLong()
        }
    }

    /**
     * Does nothing until a front image ad is showing or the video is prepared. adjustScreenSize
     * must run before the layout reads screenWidth and screenHeight, and orientation must change
     * before updateVideoLayoutSize, whose height limit depends on it.
     */
    private fun switchToLandscape(orientation: Int) {
        if (isFrontAdShown || isVideoPrepared) {
            if (screenSizeListener != null) {
                screenSizeListener!!.onEnterFullScreen()
            }
            hideActionBar()
            (context as Activity).requestedOrientation = orientation
            try {
                // Swaps the stored dimensions to landscape; for 1080x1920 they become 1920x1080
                // and videoLayout fills that.
                adjustScreenSize(true)
                var params = findViewById<RelativeLayout>(R.id.videoLayout).layoutParams
                params.width = screenWidth
                params.height = screenHeight
                findViewById<RelativeLayout>(R.id.videoLayout).layoutParams = params
                this.orientation = portraitCode

                updateVideoLayoutSize()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Stretches the front image ad and, when allowed, shows the pause ad in the
            // full-screen layout.
            updateFontAdLayout()
            showPauseAdView()
            findViewById<ImageView>(R.id.imgFullscreen).setImageResource(R.drawable.ic_video_exit_full_screen)
        }
    }

    /**
     * Leaves full screen only when orientation says full screen is active; the argument goes
     * straight to requestedOrientation.
     */
    private fun setOrientationInternal(i: Int) {
        if (orientation == portraitCode) {
            screenSizeListener?.onExitFullScreen()
            showActionBar()
            (context as Activity).requestedOrientation = i

            try {
                val params = findViewById<RelativeLayout>(R.id.videoLayout).layoutParams
                // Cover mode keeps the full screen height even in the inline layout; otherwise the
                // player shrinks back to fontAdHeight.
                if (isCoverMode) {
                    params.height = ScreenUtils.getFullScreenHeight(context)
                } else {
                    params.height = fontAdHeight
                }

                // Swaps dimensions back to portrait before the width is read, so 1920x1080 returns
                // to 1080x1920 and videoLayout gets width 1080.
                adjustScreenSize(false)
                params.width = screenWidth
                findViewById<RelativeLayout>(R.id.videoLayout).layoutParams = params
                this.orientation = landscapeCode

                updateVideoLayoutSize()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 隐藏暂停广告界面
            findViewById<RelativeLayout>(R.id.pauseADLayout).visibility = View.GONE
            findViewById<ImageView>(R.id.imgFullscreen).setImageResource(R.drawable.ic_video_full_screen)
        }
    }

    /**
     * Uses raw accelerometer values in m/s². Gravity (about 9.81) dominates one axis when the
     * device is held still, so a reading beyond ±9.2 means the device is held sideways (x) or
     * upright (y).
     */
    override fun onSensorChanged(event: SensorEvent) {
        //如果没有该传感器
        if (event.sensor == null) return

        if (isStopped) {
            return
        }

        val sensorValues = event.values
        val x = sensorValues[0]
        val y = sensorValues[1]
        val z = sensorValues[2]

        // Only reacts once something is on screen; both branches share lastShakeTime, so a switch
        // in either direction blocks the other for 2 seconds.
        if ((isFrontAdShown || isVideoPrepared)) {
            // 竖屏到横屏
            if ((x < -9.2 || x > 9.2) && System.currentTimeMillis() - lastShakeTime > 2000) {
                switchToLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                lastShakeTime = System.currentTimeMillis()
            }

            // Upright reading exits full screen only if currently full screen, but the debounce
            // time is refreshed either way.
            if ((y < -9.2 || y > 9.2) && System.currentTimeMillis() - lastShakeTime > 2000) {
                // 横屏到竖屏
                if (orientation == portraitCode) {
                    setOrientationInternal(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                lastShakeTime = System.currentTimeMillis()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    //隐藏控制条的定时器
    inner class HideControlTimerTask : TimerTask() {
        @JvmField val playerView = this@CCPlayerView

        /**
         * Runs on the Timer thread, so the hide work is posted to the view's UI thread, and only
         * while the main video is prepared.
         */
        override fun run() {
            if (isVideoPrepared) {
                post(HidePlayerControlsTask(this))
            }
        }
    }

    //更新进度的定时器
    inner class ProgressTimerTask : TimerTask() {
        @JvmField val playerView = this@CCPlayerView

        /**
         * Fires every second from startProgressTimerTask and posts the progress update to the UI
         * thread, skipping ticks while the video isn't prepared.
         */
        override fun run() {
            if (isVideoPrepared) {
                post(ProgressRunnable(this))
            }
        }
    }

    /**
     * Used instead of the raw accelerometer when system auto-rotate is on; it maps the device
     * angle in degrees to full-screen changes.
     */
    private class ScreenOrientationListener : OrientationEventListener {
        private var playerView: CCPlayerView

        constructor(playerView: CCPlayerView, context: Context) : super(context) {
            this.playerView = playerView
        }

        constructor(playerView: CCPlayerView, context: Context, rate: Int) : super(context, rate) {
            this.playerView = playerView
        }

        /**
         * 0–45 or above 315 counts as upright, 225–315 as landscape, and 45–135 as reverse
         * landscape. The boundaries 45, 225 and 315 themselves and the 135–225 range do nothing,
         * and so does -1, which OrientationEventListener reports when the device lies flat.
         */
        override fun onOrientationChanged(i: Int) {
            if (i >= 0 && i < 45 || i > 315) {
                if (playerView.isFullscreenLocked) {
                    playerView.setOrientationInternal(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    playerView.isFullscreenLocked = false
                    playerView.isAutoRotate = true
                }
            } else if (i > 225 && i < 315) {
                // Enters full screen when auto-rotate is allowed or already full screen; 0 is the
                // value of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE. Setting the lock means only
                // a return to upright re-enables auto-rotate.
                if (playerView.isAutoRotate || playerView.orientation == playerView.portraitCode) {
                    // 竖屏到横屏
                    playerView.switchToLandscape(0)
                    playerView.isAutoRotate = false
                    playerView.isFullscreenLocked = true
                }
            } else if (i > 45 && i < 135) {
                if (playerView.isAutoRotate || playerView.orientation == playerView.portraitCode) {
                    // 竖屏到反向横屏
                    playerView.switchToLandscape(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                    playerView.isAutoRotate = false
                    playerView.isFullscreenLocked = true
                }
            }
        }
    }

    /**
     * Called each time the TextureView gets a surface, including after one was destroyed, so the
     * main player is reset and all its settings and listeners are applied again before any
     * restart.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        try {
            // The Surface is kept in a field because playVideoAds hands the same surface to every
            // ad MediaPlayer.
            this.surface = Surface(surface)
            player?.reset()
            player?.setSurface(this.surface)
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player?.setHttpsPlay(true)
            player?.setDefaultDefinition(DWMediaPlayer.NORMAL_DEFINITION)
            player?.setScreenOnWhilePlaying(true)
            player?.setDRMServerPort(BaseApplication.getInstance().getPort())
            player?.setOnDreamWinErrorListener(DreamWinErrorAdapter(this))
            player?.setOnErrorListener(PlayerErrorListener2(this))
            player?.setOnPreparedListener(PlayerPreparedAdapter(this))
            player?.setOnCompletionListener(PlayerCompletionListener4(this))

            Log.e("chen", " onSurfaceTextureAvailable---------" + needsSurfaceRestore)
            // Resumes only after a surface loss and never after stopPlayback; the flag is cleared
            // either way so pause and resume work again.
            if (needsSurfaceRestore && !isStopped) {
                resumeAfterSurface()
            }
            needsSurfaceRestore = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {}

    /**
     * Saves where each player was and tears down what can't outlive the surface. Returning false
     * tells TextureView not to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        Log.e("chen", " onSurfaceTextureDestroyed---------" + isPlayerReady)
        needsSurfaceRestore = true
        // Stops the front-ad countdown so it doesn't run on while nothing is shown.
        if (frontAdInfo != null && !isPlayerReady) {
            // 前贴广告，取消倒计时
            cancelCountDownTimer()
        }
        // During the ad phase the ad players are released entirely; resumeAfterSurface later
        // rebuilds them through playVideoAds.
        if (!isPlayerReady) {
            // 前贴广告暂停
            try {
                savedAdPosition = adPlayer?.currentPosition ?: 0
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            releaseAdPlayerList()
        } else {
            if (isVideoPrepared) {
                try {
                    savedPosition = player?.currentPosition ?: 0
                    player?.pause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                cancelProgressTimerTasks()
                cancelHideTimerTasks()
                // With this false the timer tasks skip their work and the position getters fall
                // back to playPosition until the video is prepared again.
                isVideoPrepared = false
            }
        }

        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}

    /**
     * Always returns true so the view receives ACTION_UP after claiming ACTION_DOWN. A press
     * shorter than 120 ms counts as a tap: 100 ms is a tap, 150 ms is ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDownTime = System.currentTimeMillis()

            MotionEvent.ACTION_UP ->

                if (System.currentTimeMillis() - touchDownTime < 120) {
                    // A tap during the ad phase opens the ad's click URL; showAdUrl ignores an
                    // empty one.
                    if (!isPlayerReady) {
                        showAdUrl(currentUrl)
                    }
                    // Tapping toggles the control bar; showing it schedules an auto-hide 5 seconds
                    // later.
                    if (isVideoPrepared) {
                        if (findViewById<LinearLayout>(R.id.playerControlLayout).visibility == View.GONE) {
                            findViewById<LinearLayout>(R.id.playerControlLayout).visibility = View.VISIBLE
                            // 显示隐藏任务
                            startHideTimerTask()
                        } else {
                            findViewById<LinearLayout>(R.id.playerControlLayout).visibility = View.GONE
                        }
                    }
                }
        }
        return true
    }

    // 显示广告URL
    private fun showAdUrl(adUrl: String) {
        // An empty URL opens nothing; otherwise HtmlActivity is started with an empty title.
        if (TextUtils.isEmpty(adUrl)) {
            return
        }
        Log.e("chen", "show ad url " + adUrl)
        HtmlActivity.start(context, "", adUrl)
    }

    //定时隐藏播放控件
    private fun startHideTimerTask() {
        // Cancelling first leaves at most one pending hide, so each tap restarts the 5-second
        // wait.
        cancelHideTimerTasks()
        hideTask = HideControlTimerTask()
        hideTimer = Timer()
        hideTimer!!.schedule(hideTask, 5000)
    }

    //更新进度的定时器
    private fun startProgressTimerTask() {
        // Runs immediately and then every 1000 ms.
        progressTask = ProgressTimerTask()
        progressTimer = Timer()
        progressTimer!!.schedule(progressTask, 0, 1000)
    }

    private fun startLearnTimerTask() {
        learnVideoTime = 0
        // Emits every second on the main thread; ProgressObserver receives the ticks, and the
        // Disposable is kept so stopPlayback and destroy can end it.
        progressSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ProgressObserver(this))
    }

    interface PlayerEventListener {
        fun onPrepared()

        fun onCompleted()

        fun onError()
    }

    interface ScreenSizeListener {
        fun onEnterFullScreen()

        fun onExitFullScreen()
    }

    /**
     * A fun interface so callers may pass a lambda.
     */
    fun interface BackClickListener {
        fun onBackClick();
    }

    fun setOnBackClick(backClickListener: BackClickListener) {
        this.backClickListener = backClickListener
    }

    fun setOnScreenSizeChange(screenSizeListener: ScreenSizeListener) {
        this.screenSizeListener = screenSizeListener
    }

    fun setOnVideoState(videoStateListener: PlayerEventListener) {
        this.videoStateListener = videoStateListener
    }

    fun getVideoTotalTime(): Long {
        return videoDuration
    }

    /**
     * Only stores the start position; it takes effect through the getters and whatever listener
     * seeks the prepared player.
     */
    fun setPlayTime(playTime: Int) {
        Log.e("chen", "----setPlayTime " + playTime)
        this.playPosition = playTime
    }

    /**
     * After stopPlayback this reports the full duration, so a stopped video reads as finished.
     */
    fun getVideoTime(): Long {
        if (isStopped) {
            return videoDuration
        }
        if (isVideoPrepared) {
            return player?.currentPosition?.toLong() ?: 0
        } else {
            return playPosition.toLong()
        }
    }

    val videoTime: Long
        /**
         * JvmName avoids the JVM signature clash between this property's getter and the explicit
         * getVideoTime function; the same holds for videoPosition.
         */
        @JvmName("videoTimeValue") get() = getVideoTime()

    val videoPosition: Int
        @JvmName("videoPositionValue") get() = getVideoPosition()

    /**
     * Mirrors getVideoTime, except that a stopped video reports 0 instead of the duration.
     */
    fun getVideoPosition(): Int {
        if (isStopped) {
            return 0
        }
        if (isVideoPrepared) {
            return player?.currentPosition ?: 0
        } else {
            return playPosition
        }
    }

    /**
     * Nulling the timer lets startLessTimeCountDown create a new one, since it does nothing while
     * a timer exists.
     */
    private fun cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun cancelHideTimerTasks() {
        if (hideTask != null) {
            hideTask!!.cancel()
            hideTask = null
        }

        if (hideTimer != null) {
            hideTimer!!.cancel()
            hideTimer = null
        }
    }

    private fun cancelProgressTimerTasks() {
        if (progressTask != null) {
            progressTask!!.cancel()
            progressTask = null
        }

        if (progressTimer != null) {
            progressTimer!!.cancel()
            progressTimer = null
        }
    }

    /**
     * Resets and releases every ad MediaPlayer and clears the list, so the next playVideoAds
     * builds a new set from adUrls.
     */
    private fun releaseAdPlayerList() {
        for (player in adPlayers) {
            player.reset()
            player.release()
        }
        adPlayers.clear()
        adPlayer = null
    }

    // 隐藏状态栏
    private fun hideActionBar() {
        // Requires the view to live in an AppCompatActivity; any other context makes this cast
        // throw.
        val supportActionBar = (context as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setShowHideAnimationEnabled(false)
            supportActionBar.hide()
        }

        (context as Activity).window
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Builds the ad players only when none exist, so a second call while they exist only re-shows
     * the spinner. Only the player at adIndex is prepared; later ads are left to the completion
     * listener.
     */
    private fun playVideoAds() {
        try {
            if (adUrls.size > 0) {
                findViewById<ProgressBar>(R.id.videoProgress).visibility = View.VISIBLE
            }
            // One MediaPlayer is made per URL, all bound to the same surface and listeners. With
            // an empty adUrls, the adPlayers[adIndex] lookup throws and the outer catch logs it.
            if (adPlayers.size <= 0) {
                var firstAdSet = true
                for (i in adUrls.indices) {
                    val player = MediaPlayer()
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.setOnPreparedListener(preparedListener)
                    player.setOnCompletionListener(completionListener)
                    player.setSurface(surface)
                    // An ad whose source can't be set is skipped as if it had completed.
                    try {
                        player.setDataSource(adUrls[i])
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Only the source of the ad at adIndex decides whether to prepare or to
                        // skip it.
                        if (i == adIndex) firstAdSet = false
                    }
                    player.setScreenOnWhilePlaying(true)
                    player.setOnVideoSizeChangedListener(this)
                    player.setOnErrorListener(OnAdPlayerErrorListener())
                    adPlayers.add(player)
                }
                // A failed source for the current ad calls the completion listener by hand, as if
                // the ad had finished playing.
                if (firstAdSet) adPlayers[adIndex].prepareAsync() else completionListener.onCompletion(adPlayers[adIndex])
                Log.e("chen", "----initAdPlayer----prepareAsync---- " + adIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {

    }

    /**
     * 设置播放和暂停按钮
     */
    private fun bindControls() {
        findViewById<ImageView>(R.id.imgPlayPause).setOnClickListener(PlayPauseClickListener3(this))
        // 控制条全屏和小屏切换
        findViewById<ImageView>(R.id.imgFullscreen).setOnClickListener(PlayerModeToggleListener(this))

        findViewById<SeekBar>(R.id.playerProgressSeekBar).setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        // 返回键
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(BackClickAdapter(this))
    }

    /**
     * Starts the front ad in its chosen form, or goes straight to the main video when the image ad
     * has no material.
     */
    private fun playFontAdContent() {
        Log.e("chen", "-----playFontADContent----" + isAdMode)
        if (isAdMode) {
            playVideoAds()
        } else {
            // Takes only the first ad entry; a null frontAdInfo or null material yields an empty
            // string.
            val adUrl = frontAdInfo?.ad?.get(0)?.material ?: ""
            if (TextUtils.isEmpty(adUrl)) {
                // With nothing to show, the main player is prepared right away and the ad phase
                // ends.
                player?.prepareAsync()
                isPlayerReady = true
            } else {
                val fontImg = findViewById<ImageView>(R.id.imgFontAd)
                ImageLoader2.load(context!!, adUrl, fontImg, R.drawable.kechengbiao_banner, R.drawable.kechengbiao_banner)
                val params = fontImg.layoutParams
                params.height = fontAdHeight
                fontImg.layoutParams = params
                fontImg.visibility = View.VISIBLE

                // The spinner is hidden because the image is displayed at once, and the countdown
                // then decides when the ad ends.
                findViewById<ProgressBar>(R.id.videoProgress).visibility = View.GONE
                // 开始播放广告
                startLessTimeCountDown()

                findViewById<ImageView>(R.id.imgFontAd).setOnClickListener(FontAdClickListener(this))
                // Setting this lets switchToLandscape and the sensors act while only the image ad
                // is showing.
                isFrontAdShown = true
            }
        }
    }

    /**
     * Restarts whatever phase was active when the surface was lost. The main video is prepared
     * again because onSurfaceTextureAvailable reset the player.
     */
    private fun resumeAfterSurface() {
        if (isPlayerReady) {
            player?.prepareAsync()
            findViewById<ProgressBar>(R.id.videoProgress).visibility = View.VISIBLE
        } else {
            if (isAdMode) {
                playVideoAds()
            } else {
                startLessTimeCountDown()
            }
        }
    }

    /**
     * Sizes the TextureView from the ad player during the ad phase and from the main player
     * afterwards, using 600x400 when that player is null.
     */
    private fun updateVideoLayoutSize() {
        val videoWidth = if (!isPlayerReady) {
            adPlayer?.videoWidth ?: 600
        } else {
            player?.videoWidth ?: 600
        }

        val videoHeight = if (!isPlayerReady) {
            adPlayer?.videoHeight ?: 400
        } else {
            player?.videoHeight ?: 400
        }

        // Full screen uses the whole screen height; inline uses fontAdHeight.
        val maxHeight = if (orientation == portraitCode)
            screenHeight
        else
            fontAdHeight
        // Centred in its parent so the letterboxing from computeLayoutParams is split evenly.
        val params = computeLayoutParams(videoWidth, videoHeight, screenWidth, maxHeight)
        params.addRule(CENTER_IN_PARENT)
        findViewById<TextureView>(R.id.tvPlayVideo).layoutParams = params
    }

    // 显示状态栏
    private fun showActionBar() {
        val supportActionBar = (context as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setShowHideAnimationEnabled(false)
            supportActionBar.show()
        }

        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Applies only to the image front ad, which is stretched to the current screen size.
     */
    private fun updateFontAdLayout() {
        if (frontAdInfo != null && !isAdMode) {
            val fontImageView = findViewById<ImageView>(R.id.imgFontAd)
            val params = fontImageView.layoutParams
            params.width = screenWidth
            params.height = screenHeight
            fontImageView.layoutParams = params
        }
    }

    /**
     * Shows the pause ad only in full screen, with ad info present, while marked playing, in the
     * main phase and not closed by the user.
     */
    private fun showPauseAdView() {
        if (orientation != portraitCode || pauseAdInfo == null || !isPlaying || !isPlayerReady || isPauseAdClosed) {
            return
        }

        // The list is wrapped in a holder so the click listener gets the same reference that was
        // checked here; only the first ad's material is displayed.
        val adBeanArray = Holders.ObjectHolder<List<PauseADInfo.AdBean>?>()
        adBeanArray.value = pauseAdInfo?.ad
        if ((adBeanArray.value?.size ?: 0) > 0) {
            val url = adBeanArray.value!![0].material
            ImageLoader2.load(context!!, url, findViewById<ImageView>(R.id.imgPauseAd), R.drawable.kechengbiao_banner,
                    R.drawable.kechengbiao_banner)
            findViewById<RelativeLayout>(R.id.pauseADLayout).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.imgPauseAd).setOnClickListener(PauseAdClickListener(this, adBeanArray))
            findViewById<ImageView>(R.id.imgPauseCloseAd).setOnClickListener(PauseAdCloseListener(this))
        }
    }

    /**
     * Ad countdown, started once per null timer. Image ads last (time + 1) seconds, so time 5
     * gives 6000 ms; video ads use the ad player's duration. A saved resumeTime of 4000 restarts
     * it at 3000 ms, ticking every 1000 ms.
     */
    private fun startLessTimeCountDown() {
        if (countDownTimer == null) {
            if (frontAdInfo != null) {
                findViewById<LinearLayout>(R.id.lessTimeLayout).visibility = View.VISIBLE
                val lessTime = Holders.LongHolder()
                var spanTime: Long = 0
                spanTime = if (!isAdMode) {
                    // 前贴完时间
                    (frontAdInfo!!.time + 1) * 1000L
                } else {
                    (adPlayer?.duration ?: 0).toLong()
                }
                lessTime.value = spanTime
                // resumeTime is kept from earlier ticks, so a paused ad resumes from about where
                // it stopped.
                if (resumeTime != 0L) {
                    lessTime.value = resumeTime - 1000
                }
                countDownTimer = CCPlayerCountdownTimer(this, lessTime, lessTime.value, 1000)
                countDownTimer!!.start()
            }
        }
    }

    /**
     * Inflates the layout, registers for surface events, creates the main player and caches screen
     * size in pixels before wiring the controls.
     */
    private fun init(context: Context) {
        this.context = context

        // add view
        addView(LayoutInflater.from(context).inflate(R.layout.layout_cc_player, null, false))
        // Registered before any playback so the first surface callback can set up the player.
        findViewById<TextureView>(R.id.tvPlayVideo).surfaceTextureListener = this

        player = DWMediaPlayer()
        surfaceTexture = findViewById<TextureView>(R.id.tvPlayVideo).surfaceTexture
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.screenWidth = ScreenUtils.getScreenWidth(context)
        this.screenHeight = ScreenUtils.getScreenHeight(context)
        fontAdHeight = ScreenUtils.dpToPx(context, fontAdHeightDp)

        // bind event
        bindControls()
    }

    /**
     * Stops sensor and orientation callbacks but keeps the players; call destroy to free them.
     */
    fun release() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
        if (orientationListener != null) {
            orientationListener!!.disable()
        }
    }

    /**
     * Skipped while the surface is gone, since onSurfaceTextureDestroyed already paused and saved
     * state. In the ad phase only the countdown and an ad video are paused.
     */
    fun pausePlayback() {
        if (needsSurfaceRestore) {
            return
        }

        if (frontAdInfo != null && !isPlayerReady) {
            // 暂停广告倒计时
            cancelCountDownTimer()

            // 广告暂停
            if (isAdMode) {
                try {
                    adPlayer?.pause()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

        } else {
            // 暂停播放
            if (isVideoPrepared) {
                // The progress and hide timers stop with the video, so no updates arrive while
                // paused.
                player?.pause()

                cancelHideTimerTasks()
                cancelProgressTimerTasks()
            }
        }
    }

    /**
     * Mirror of pausePlayback. In the ad phase the countdown restarts from resumeTime, and the
     * main video resumes only if prepared and not already playing.
     */
    fun resumePlayback() {
        if (needsSurfaceRestore) {
            return
        }

        if (frontAdInfo != null && !isPlayerReady) {
            // 倒计时广告视频播放时间
            startLessTimeCountDown()
            // 广告播放
            if (isAdMode) {
                try {
                    adPlayer?.start()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

        } else {
            // 恢复播放
            if (isVideoPrepared && !isPlaying) {
                // The progress timer starts again at once with a fresh 5-second hide.
                player?.start()

                startProgressTimerTask()
                startHideTimerTask()
            }
        }
    }

    /**
     * Does nothing unless the main video is prepared. It ends learn-time counting and resets the
     * player, and isStopped makes the sensors idle and the getters report the end state.
     */
    fun stopPlayback() {
        if (isVideoPrepared) {
            progressSubscription?.dispose()
            learnVideoTime = 0
            player?.pause()
            player?.stop()
            player?.reset()

            cancelHideTimerTasks()
            cancelProgressTimerTasks()
            isStopped = true
        }
    }

    /**
     * Final teardown. Timers, listeners and ad players are cleared before the main player is
     * released, and the DRM stream is disconnected. Afterwards player is null, so later calls
     * through player?. do nothing.
     */
    fun destroy() {
        // 取消所有定时器
        progressSubscription?.dispose()

        if (orientationListener != null) {
            orientationListener!!.disable()
        }
        if (orientationListener != null) {
            orientationListener = null
        }
        releaseAdPlayerList()
        // Drops queued handler work so nothing runs against the released players.
        uiHandler.removeCallbacksAndMessages(null)

        BaseApplication.getInstance().getDrmServer().disconnectCurrentStream()
        cancelHideTimerTasks()
        cancelProgressTimerTasks()
        cancelCountDownTimer()

        if (player != null) {
            player!!.release()
            player = null
        }

        // 释放广告
        try {
            if (mediaAd != null) {
                mediaAd!!.stopFrontAD()
                mediaAd!!.stopPauseAD()
                mediaAd = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 重置当前视频序号
     */
    fun resetLearnTime() {
        // Afterwards only a playVideo request with index 0 is treated as already loaded; any other
        // index reloads.
        currentVideoIndex = 0
    }

    /**
     * Clears both rotation flags and forces full screen, showing back and hiding the full-screen
     * toggle. The layout switch only happens if an ad or the video is already showing.
     */
    fun showCoverMode() {
        isCoverMode = true
        isFullscreenLocked = false
        isAutoRotate = true

        switchToLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imgFullscreen).visibility = View.GONE
    }

    /**
     * Chooses OrientationEventListener when the system auto-rotate setting is 1, and otherwise
     * listens to the raw accelerometer at UI rate, which onSensorChanged handles.
     */
    fun enableOrientationSensing() {
        val activity = context!!

        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            orientationListener = ScreenOrientationListener(this, activity)
            orientationListener!!.enable()
        } else {
            sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * Returns true when it left full screen, so the caller can treat the back press as consumed;
     * returns false when already inline.
     */
    fun switchToPortrait(): Boolean {
        if (orientation == portraitCode) {
            // Locking while turning off auto-rotate keeps ScreenOrientationListener from
            // re-entering full screen while the device is still sideways; only reaching upright
            // clears the lock.
            isFullscreenLocked = true
            isAutoRotate = false

            setOrientationInternal(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            return true
        }

        return false
    }

    /**
     * Full reset before loading a new video. Flags, UI, timers and ad players are cleared and the
     * main player is stopped before the new play info is set, so no callback from the old video or
     * its ads acts on the new one.
     */
    private fun setVideoMsg(x: Int, videoId: String, userId: String, key: String) {
        try {
            Log.e("chen", "setVideoMsg--------------" + x)
            val application = BaseApplication.getInstance()
            application.getDrmServer().reset()
            isVideoPrepared = false
            isPlayerReady = false

            // Restores the play icon when switching away from a playing video.
            if (isPlaying) {
                findViewById<ImageView>(R.id.imgPlayPause).setImageResource(R.drawable.ic_video_playing)
                isPlaying = false
            }

            if (findViewById<SeekBar>(R.id.playerProgressSeekBar) != null) {
                findViewById<SeekBar>(R.id.playerProgressSeekBar).progress = 0
            }
            isStopped = false
            adIndex = 0
            resumeTime = 0
            findViewById<LinearLayout>(R.id.playerControlLayout).visibility = View.GONE

            cancelProgressTimerTasks()
            cancelCountDownTimer()
            cancelHideTimerTasks()

            // Ad players are released before the new ads are requested, so playVideoAds builds a
            // fresh set.
            releaseAdPlayerList()

            player?.stop()
            player?.reset()

            // Stored so a repeat request for the same index is skipped by playVideo.
            currentVideoIndex = x
            player?.setVideoPlayInfo(videoId, userId, key, "", context)
            findViewById<ProgressBar>(R.id.videoProgress).visibility = View.VISIBLE

            // 获取广告视频
            startAdLoading(videoId, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests both front and pause ads for the video; results arrive through mediaAdListener,
     * which is bound to this view.
     */
    private fun startAdLoading(videoId: String, userId: String) {
        mediaAd = DWMediaAD(mediaAdListener, userId, videoId)
        mediaAd!!.getFrontAD()
        mediaAd!!.getPauseAD()
    }

    /**
     * 播放视频
     */
    fun playVideo(videoId: String, userId: String, apiKey: String) {
        // Index -1 always passes the duplicate check, so this overload reloads every time.
        playVideo(-1, videoId, userId, apiKey)
    }

    /**
     * play and playLessonVideo are plain aliases of the indexed playVideo.
     */
    fun play(x: Int, videoId: String, userId: String, apiKey: String) = playVideo(x, videoId, userId, apiKey)

    fun playLessonVideo(x: Int, videoId: String, userId: String, apiKey: String) = playVideo(x, videoId, userId, apiKey)

    /**
     * Null arguments are replaced by empty strings before loading.
     */
    fun setVidAndUserId(videoId: String?, userId: String?, apiKey: String?) = playVideo(videoId ?: "", userId ?: "", apiKey ?: "")

    fun pause() = pausePlayback()

    fun resume() = resumePlayback()

    fun stop() = stopPlayback()

    fun hide() = resetLearnTime()

    fun handleBack() = switchToPortrait()

    fun handleBackPressed() = switchToPortrait()

    fun findViewById2(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Skips a request for the index already loaded: with currentVideoIndex 3, x = 3 returns at
     * once while x = 4 or -1 reloads.
     */
    fun playVideo(x: Int, videoId: String, userId: String, apiKey: String) {
        if (currentVideoIndex == x && currentVideoIndex != -1) {
            return
        }
        setVideoMsg(x, videoId, userId, apiKey)
    }

    /**
     * 计算视频播放的大小尺寸
     */
    private fun computeLayoutParams(videoWidth: Int, videoHeight: Int, maxWidth: Int, maxHeight: Int): RelativeLayout.LayoutParams {
        val width: Int
        val height: Int
        // A zero dimension falls back to 400x600, which counts as a tall video.
        var playerWidth = if (videoWidth == 0) 400 else videoWidth
        var playerHeight = if (videoHeight == 0) 600 else videoHeight
        // Tall videos take the full height and scale width by the same ratio. For 400x600 in 630
        // px height, width = ceil(400 × 630/600) = 420; in 500 px, width = ceil(400 / 1.2) = 334.
        if (playerWidth < playerHeight) {
            height = maxHeight
            width = if (playerHeight > maxHeight) {
                Math.ceil((playerWidth / (playerHeight.toFloat() / maxHeight)).toDouble()).toInt()
            } else {
                Math.ceil((playerWidth * (maxHeight.toFloat() / playerHeight)).toDouble()).toInt()
            }
        } else {
            // Wide or square videos fill the whole box without keeping their ratio.
            width = maxWidth
            height = maxHeight
        }
        return RelativeLayout.LayoutParams(width, height)
    }

    /**
     * Makes the cached size match the target orientation by swapping width and height when they
     * disagree.
     */
    private fun adjustScreenSize(isHorizontal: Boolean) {
        var maxWidth = screenWidth
        var maxHeight = screenHeight
        if (isHorizontal) {
            if (maxWidth < maxHeight) {
                // Each let only reassigns the variable to itself, so this line gives screenWidth =
                // maxHeight and the next gives screenHeight = maxWidth, a plain swap.
                screenWidth = maxWidth + maxHeight - (maxWidth).let { maxWidth = it;maxWidth }
                screenHeight = maxWidth + maxHeight - (maxHeight).let { maxHeight = it;maxHeight }
            }
        } else {
            if (maxWidth > maxHeight) {
                screenWidth = maxWidth + maxHeight - (maxWidth).let { maxWidth = it;maxWidth }
                screenHeight = maxWidth + maxHeight - (maxHeight).let { maxHeight = it;maxHeight }
            }
        }
    }

    // The player's listeners and callbacks in unnamed reach its state through these.
    companion object {
        @JvmStatic fun getContext(v: CCPlayerView) = v.context
        @JvmStatic fun getUiHandler(v: CCPlayerView) = v.uiHandler
        @JvmStatic fun getPlayer(v: CCPlayerView) = v.player
        /**
         * Despite the name, this sets adPlayer, the ad MediaPlayer in use, not the main player.
         */
        @JvmStatic fun setPlayer(v: CCPlayerView, adPlayer: MediaPlayer?) { v.adPlayer = adPlayer }
        @JvmStatic fun getSurface(v: CCPlayerView) = v.surface
        @JvmStatic fun getAdPlayers(v: CCPlayerView) = v.adPlayers
        @JvmStatic fun getAdUrls(v: CCPlayerView) = v.adUrls
        @JvmStatic fun getAdIndex(v: CCPlayerView) = v.adIndex
        @JvmStatic fun setAdIndex(v: CCPlayerView, index: Int) { v.adIndex = index }
        @JvmStatic fun getSavedAdPosition(v: CCPlayerView) = v.savedAdPosition
        @JvmStatic fun setSavedAdPosition(v: CCPlayerView, position: Int) { v.savedAdPosition = position }
        @JvmStatic fun getSavedPosition(v: CCPlayerView) = v.savedPosition
        @JvmStatic fun setSavedPosition(v: CCPlayerView, position: Int) { v.savedPosition = position }
        @JvmStatic fun getPlayPosition(v: CCPlayerView) = v.playPosition
        @JvmStatic fun setPlayPosition(v: CCPlayerView, position: Int) { v.playPosition = position }
        /**
         * setResumeTime and setAdRemainingTime write the same field.
         */
        @JvmStatic fun setResumeTime(v: CCPlayerView, time: Long) { v.resumeTime = time }
        @JvmStatic fun setAdRemainingTime(v: CCPlayerView, time: Long) { v.resumeTime = time }
        @JvmStatic fun getFrontAdInfo(v: CCPlayerView) = v.frontAdInfo
        @JvmStatic fun setFrontAdInfo(v: CCPlayerView, info: FrontADInfo?) { v.frontAdInfo = info }
        @JvmStatic fun setPauseAdInfo(v: CCPlayerView, info: PauseADInfo?) { v.pauseAdInfo = info }
        @JvmStatic fun setPauseAdClosed(v: CCPlayerView, closed: Boolean) { v.isPauseAdClosed = closed }
        @JvmStatic fun setAdUrls(v: CCPlayerView, urls: List<String>) { v.adUrls.clear(); v.adUrls.addAll(urls) }
        @JvmStatic fun setClickUrl(v: CCPlayerView, url: String) { v.currentUrl = url }
        @JvmStatic fun isNeedsSurfaceRestore(v: CCPlayerView) = v.needsSurfaceRestore
        @JvmStatic fun isStopped(v: CCPlayerView) = v.isStopped
        /**
         * setPlayError writes isStopped, so an error makes the view behave as stopped.
         */
        @JvmStatic fun setPlayError(v: CCPlayerView, error: Boolean) { v.isStopped = error }
        @JvmStatic fun isPlayerReady(v: CCPlayerView) = v.isPlayerReady
        /**
         * setPlayerReady and setAdFinished both write isPlayerReady, and setPrepared and
         * setVideoPrepared both write isVideoPrepared.
         */
        @JvmStatic fun setPlayerReady(v: CCPlayerView, ready: Boolean) { v.isPlayerReady = ready }
        @JvmStatic fun setAdFinished(v: CCPlayerView, finished: Boolean) { v.isPlayerReady = finished }
        @JvmStatic fun setPrepared(v: CCPlayerView, prepared: Boolean) { v.isVideoPrepared = prepared }
        @JvmStatic fun isPlaying(v: CCPlayerView) = v.isPlaying
        @JvmStatic fun setPlaying(v: CCPlayerView, playing: Boolean) { v.isPlaying = playing }
        @JvmStatic fun setCurrentState(v: CCPlayerView, state: Int) { v.playState = state }
        @JvmStatic fun setPlayState(v: CCPlayerView, state: Int) { v.playState = state }
        @JvmStatic fun setFrontAdShown(v: CCPlayerView, shown: Boolean) { v.isFrontAdShown = shown }
        @JvmStatic fun isAdPlaying(v: CCPlayerView) = v.isAdPlaying
        @JvmStatic fun setAdPlaying(v: CCPlayerView, playing: Boolean) { v.isAdPlaying = playing }
        @JvmStatic fun setAdShowing(v: CCPlayerView, showing: Boolean) { v.isAdPlaying = showing }
        @JvmStatic fun setVideoPrepared(v: CCPlayerView, prepared: Boolean) { v.isVideoPrepared = prepared }
        @JvmStatic fun setAdMode(v: CCPlayerView, adMode: Boolean) { v.isAdMode = adMode }
        @JvmStatic fun setVideoDuration(v: CCPlayerView, duration: Long) { v.videoDuration = duration }
        @JvmStatic fun setLearnVideoTime(v: CCPlayerView, time: Long) { v.learnVideoTime = time }
        @JvmStatic fun getProgressSubscription(v: CCPlayerView) = v.progressSubscription
        @JvmStatic fun getVideoStateListener(v: CCPlayerView) = v.videoStateListener
        @JvmStatic fun getBackClickListener(v: CCPlayerView) = v.backClickListener
        @JvmStatic fun getOrientation(v: CCPlayerView) = v.orientation
        /**
         * setOrientation and enterPrimaryMode leave full screen, and enterSecondaryMode enters it;
         * the primary mode is landscapeCode and the secondary mode is portraitCode.
         */
        @JvmStatic fun setOrientation(v: CCPlayerView, orientation: Int) = v.setOrientationInternal(orientation)
        @JvmStatic fun getPortraitCode(v: CCPlayerView) = v.portraitCode
        @JvmStatic fun getCurrentMode(v: CCPlayerView) = v.orientation
        @JvmStatic fun getPrimaryMode(v: CCPlayerView) = v.landscapeCode
        @JvmStatic fun getSecondaryMode(v: CCPlayerView) = v.portraitCode
        /**
         * setPrimaryVisible writes isAutoRotate and setSecondaryVisible writes isFullscreenLocked.
         */
        @JvmStatic fun setPrimaryVisible(v: CCPlayerView, visible: Boolean) { v.isAutoRotate = visible }
        @JvmStatic fun setSecondaryVisible(v: CCPlayerView, visible: Boolean) { v.isFullscreenLocked = visible }
        @JvmStatic fun enterSecondaryMode(v: CCPlayerView, orientation: Int) = v.switchToLandscape(orientation)
        @JvmStatic fun enterPrimaryMode(v: CCPlayerView, orientation: Int) = v.setOrientationInternal(orientation)
        @JvmStatic fun cancelCountDown(v: CCPlayerView) = v.cancelCountDownTimer()
        @JvmStatic fun startCountDown(v: CCPlayerView) = v.startLessTimeCountDown()
        @JvmStatic fun cancelProgressTasks(v: CCPlayerView) = v.cancelProgressTimerTasks()
        @JvmStatic fun cancelHideTasks(v: CCPlayerView) = v.cancelHideTimerTasks()
        @JvmStatic fun startProgressTimer(v: CCPlayerView) = v.startProgressTimerTask()
        @JvmStatic fun restartHideTimer(v: CCPlayerView) = v.startHideTimerTask()
        @JvmStatic fun startLearnTimer(v: CCPlayerView) = v.startLearnTimerTask()
        @JvmStatic fun releaseAdPlayers(v: CCPlayerView) = v.releaseAdPlayerList()
        @JvmStatic fun updateVideoLayout(v: CCPlayerView) = v.updateVideoLayoutSize()
        @JvmStatic fun playFontAd(v: CCPlayerView) = v.playFontAdContent()
        @JvmStatic fun showPauseAd(v: CCPlayerView) = v.showPauseAdView()
        @JvmStatic fun showAdUrl(v: CCPlayerView, url: String) = v.showAdUrl(url)
        /**
         * Hides the front image ad and its countdown together.
         */
        @JvmStatic fun hideAdViews(v: CCPlayerView) {
            v.findViewById<ImageView>(R.id.imgFontAd).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.lessTimeLayout).visibility = View.GONE
        }
    }
}

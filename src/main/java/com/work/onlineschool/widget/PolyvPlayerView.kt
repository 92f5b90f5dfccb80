/*
 * Wraps a Polyv video view in a FrameLayout that adds a play/pause button, a seek bar, fullscreen
 * and back buttons, two Timers and orientation handling. Construction inflates the layout, reads
 * the screen size once and gives this view to each listener object. Once isPrepared is set from
 * outside, a repeating Timer posts progress updates to the UI thread, a one-shot Timer posts a
 * hide-controls update five seconds after it starts, and an Rx interval feeds a ProgressSubscriber
 * every second. Fullscreen changes come from tryExitFullscreen, enterFullHeightMode, orientation
 * sensing and the companion's invoke methods, and all of them go through enterFullscreen and
 * exitFullscreen. Those two swap the stored screen dimensions and track currentMode. The host
 * context must be an AppCompatActivity, and the host should drive pausePlayback, resumePlayback
 * and releaseResources from its lifecycle.
 */
package com.work.onlineschool.widget

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent
import com.work.onlineschool.R
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import unnamed.BackButtonClickListener
import unnamed.FullscreenClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.HideControlsUpdater
import io.reactivex.disposables.Disposable
import unnamed.PlayPauseClickListener
import unnamed.PlayerCompletionListener
import unnamed.PlayerErrorListener
import unnamed.PlayerProgressUpdater
import unnamed.PlayerSeekBarChangeListener
import unnamed.PlayerTouchListener
import unnamed.PolyvPlayerPreparedListener
import unnamed.ProgressSubscriber
import unnamed.ScreenUtils
import io.reactivex.Observable

/**
 * Implements SensorEventListener itself so that startOrientationSensing can register this view for
 * accelerometer events when system auto-rotate is off.
 */
class PolyvPlayerView : FrameLayout, SensorEventListener {

    /**
     * Stored by setOnBackClick and handed out through readBackClickListener. No method in this
     * class calls onBackClick.
     */
    fun interface BackClickListener {
        fun onBackClick()
    }

    /**
     * enterFullscreen calls onEnterFullscreen and exitFullscreen calls onExitFullscreen. Each call
     * happens before the orientation request and the layout change, so the host is told while the
     * old layout still stands.
     */
    interface ScreenSizeListener {
        fun onEnterFullscreen()
        fun onExitFullscreen()
    }

    /**
     * Kept by setOnVideoState and exposed through readVideoStateListener.
     */
    interface VideoStateListener {
        fun onVideoPause()
        fun onVideoPlay()
        fun onVideoStop()
    }

    /**
     * Read once in initialize to compute videoHeight. Changing it afterwards does not resize the
     * portrait player.
     */
    private var aspectRatio = 210f

    private var backClickListener: BackClickListener? = null
    private var hideControlsTask: HideControlsTask? = null
    private var hideControlsTimer: Timer? = null

    /**
     * Set by enterFullHeightMode. When true, exitFullscreen gives the content the full screen
     * height instead of videoHeight.
     */
    private var isFullHeight = false

    private var isOrientationLocked = false
    /**
     * Changed only through the companion's setPrepared. It gates both timer tasks, pause and
     * resume, enterFullscreen and sensor handling.
     */
    private var isPrepared = false
    /**
     * Set by pausePlayback and cleared by resumePlayback. While true, videoPosition returns 0,
     * videoTime returns savedVideoTime and onSensorChanged ignores events.
     */
    private var isStopped = false
    private lateinit var mContext: Context

    private var lastOrientation = 0
    private var lastSensorTime: Long = 0
    private var touchDownTime: Long = 0
    private var isBuffering = false

    /**
     * Zeroed when the Rx subscription starts and when playback pauses. Otherwise it changes only
     * through setLearnVideoTime.
     */
    var learnVideoTime: Long = 0
        private set

    /**
     * Holds a pending seek position, read and written through getPendingSeekPosition and
     * setPendingSeekPosition.
     */
    private var pendingState = 0
    /**
     * Start position given by setPlayTime. videoPosition and videoTime report it until the player
     * is prepared.
     */
    private var playTime = 0

    private var playbackPosition: Long = 0

    /**
     * portraitMode and landscapeMode are only compared with currentMode here and are never passed
     * to the Activity, so only their being distinct matters.
     */
    private var portraitMode = 12
    private var progressSubscription: Disposable? = null

    private var progressTask: ProgressTask? = null
    private var progressTimer: Timer? = null
    /**
     * Written through setDuration. videoTime returns it while stopped.
     */
    private var savedVideoTime: Long = 0
    private var screenHeight = 0
    private var screenSizeListener: ScreenSizeListener? = null
    private var screenWidth = 0
    private var sensorManager: SensorManager? = null
    private var videoHeight = 0
    private var videoStateListener: VideoStateListener? = null

    private var windowManager: WindowManager? = null

    /**
     * Runs on the Timer's background thread, so it only posts a PlayerProgressUpdater to the
     * view's UI thread. It skips the tick while the player isn't prepared.
     */
    inner class ProgressTask : TimerTask() {
        @JvmField val playerView = this@PolyvPlayerView

        override fun run() {
            if (this@PolyvPlayerView.isPrepared) {
                this@PolyvPlayerView.post(PlayerProgressUpdater(this))
            }
        }
    }

    /**
     * Fires once on the hide Timer's thread and posts a HideControlsUpdater to the UI thread, but
     * only when the player is prepared.
     */
    inner class HideControlsTask : TimerTask() {
        @JvmField val playerView = this@PolyvPlayerView

        override fun run() {
            if (this@PolyvPlayerView.isPrepared) {
                this@PolyvPlayerView.post(HideControlsUpdater(this))
            }
        }
    }

    /**
     * Picks its source by state: 0 when stopped, the video view's live position once prepared, and
     * the setPlayTime value before that. After setPlayTime(30000) and before preparation it
     * reports 30000. After pausePlayback it reports 0.
     */
    val videoPosition: Int
        get() {
            if (isStopped) {
                return 0
            }
            if (isPrepared) {
                val currentVideoView = findViewById<PolyvVideoView>(R.id.polyvVideoView)
                if (currentVideoView != null) {
                    return currentVideoView.currentPosition
                }
            } else {
                return playTime
            }
            return 0
        }

    /**
     * Makes the same checks in the same order as videoPosition, but returns a Long. When stopped
     * it returns savedVideoTime rather than 0.
     */
    val videoTime: Long
        get() {
            if (isStopped) {
                return savedVideoTime
            }
            if (isPrepared) {
                val currentVideoView = findViewById<PolyvVideoView>(R.id.polyvVideoView)
                if (currentVideoView != null) {
                    return currentVideoView.currentPosition.toLong()
                }
            } else {
                return playTime.toLong()
            }
            return 0
        }

    /**
     * Accuracy changes are ignored; only onSensorChanged reacts to the accelerometer.
     */
    override fun onAccuracyChanged(sensor: Sensor?, acc: Int) {

    }

    // Swaps width and height so the width is the longer side in landscape and the shorter one in portrait
    private fun orderDimensions(landscape: Boolean) {
        // Example: a 1080x1920 screen made landscape gives t = 3000, so width = 3000 - 1080 = 1920
        // and height = 3000 - 1920 = 1080.
        if (landscape) {
            if (screenWidth < screenHeight) {
                val t: Int = screenWidth + screenHeight
                screenWidth = t - screenWidth
                screenHeight = t - screenWidth
            }
        } else {
            if (screenWidth > screenHeight) {
                val t: Int = screenWidth + screenHeight
                screenWidth = t - screenWidth
                screenHeight = t - screenWidth
            }
        }
    }

    /**
     * Disposes the Rx ticker and the orientation listener first, so no callback drives the player
     * during teardown. Next it cancels both tasks and both Timers; cancelling a Timer ends its
     * thread. Last it destroys and releases the video view.
     */
    fun releaseResources() {
        progressSubscription?.dispose()
        if (orientationListener != null) {
            orientationListener!!.disable()
            orientationListener = null
        }
        progressTask?.cancel()
        progressTask = null
        hideControlsTask?.cancel()
        hideControlsTask = null
        progressTimer?.cancel()
        progressTimer = null
        hideControlsTimer?.cancel()
        hideControlsTimer = null
        findViewById<PolyvVideoView>(R.id.polyvVideoView).destroy()
        val currentVideoView = findViewById<PolyvVideoView>(R.id.polyvVideoView)
        currentVideoView?.release()
    }

    /**
     * Maps OrientationEventListener angles to fullscreen changes. The orientation values it passes
     * to enterFullscreen and exitFullscreen go unchanged to Activity.requestedOrientation.
     */
    private class OrientationListener : OrientationEventListener {

        private val playerView: PolyvPlayerView

        constructor(playerView: PolyvPlayerView, context: Context) : super(context) {
            this.playerView = playerView
        }

        constructor(playerView: PolyvPlayerView, context: Context, resId: Int) : super(
            context,
            resId
        ) {
            this.playerView = playerView
        }

        override fun onOrientationChanged(orientation: Int) {
            // Angles from 45 to 315, and the unknown value -1, stay in this branch. Only 0–44 and
            // 316–359, with the device near upright, fall through to the exit below. Inside the
            // branch, 226–314 enters fullscreen with 0 and 46–134 with 8. Other angles, such as
            // 180 or -1, change nothing.
            if ((orientation < 0 || orientation >= 45) && orientation <= 315) {
                if (orientation > 225 && orientation < 315) {
                    // A sideways turn enters fullscreen only while auto-rotation is allowed or the
                    // view is already landscape. Setting isUserRotated afterwards lets the next
                    // upright reading restore portrait.
                    if ((playerView.isAutoRotateEnabled || playerView.currentMode == playerView.landscapeMode)) {
                        playerView.enterFullscreen(0)
                        playerView.isAutoRotateEnabled = false
                        playerView.isUserRotated = true
                        return
                    }
                    return
                }
                if (orientation > 45 && orientation < 135) {
                    if ((playerView.isAutoRotateEnabled || playerView.currentMode == playerView.landscapeMode)) {
                        playerView.enterFullscreen(8)
                        playerView.isAutoRotateEnabled = false
                        playerView.isUserRotated = true
                        return
                    }
                    return
                }
                return
            }
            // Leaving fullscreen on an upright reading happens once per rotation. isUserRotated is
            // cleared here and set again only by a sideways turn, tryExitFullscreen or the
            // companion setter.
            if (playerView.isUserRotated) {
                playerView.exitFullscreen(1)
                playerView.isUserRotated = false
                playerView.isAutoRotateEnabled = true
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    /**
     * Every constructor ends here, so the layout is inflated and the listeners bound once per
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    /**
     * The layout must be inflated before bindPlayerListeners looks up its children. The screen
     * sizes read here are the ones orderDimensions later swaps, and they reflect the screen at
     * construction time.
     */
    private fun initialize(context: Context) {
        mContext = context
        View.inflate(context, R.layout.layout_polyv_player, this)
        windowManager = context.getSystemService("window") as WindowManager
        screenWidth = ScreenUtils.getScreenWidth(mContext).toInt()
        screenHeight = ScreenUtils.getScreenHeight(mContext).toInt()
        videoHeight = ScreenUtils.getVideoHeight(mContext, aspectRatio.toFloat()).toInt()
        bindPlayerListeners()
    }

    /**
     * Each listener object receives this view. The video view gets the prepared, completion, error
     * and touch listeners, and the buttons and seek bar get their own.
     */
    private fun bindPlayerListeners() {
        (findViewById<PolyvVideoView>(R.id.polyvVideoView) as PolyvVideoViewListenerEvent).setOnPreparedListener(PolyvPlayerPreparedListener(this))
        (findViewById<PolyvVideoView>(R.id.polyvVideoView) as PolyvVideoViewListenerEvent).setOnCompletionListener(PlayerCompletionListener(this))
        findViewById<PolyvVideoView>(R.id.polyvVideoView).setOnVideoPlayErrorListener(
            PlayerErrorListener(
                this
            )
        )
        findViewById<PolyvVideoView>(R.id.polyvVideoView).setOnTouchListener(
            PlayerTouchListener(
                this
            )
        )
        findViewById<ImageView>(R.id.imgPlayPause).setOnClickListener(PlayPauseClickListener(this))
        findViewById<ImageView>(R.id.imgFullscreen).setOnClickListener(
            FullscreenClickListener(
                this
            )
        )
        findViewById<SeekBar>(R.id.playerProgressSeekBar).setOnSeekBarChangeListener(
            PlayerSeekBarChangeListener(
                this
            )
        )
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(
            BackButtonClickListener(
                this
            )
        )
    }

    /**
     * Nulls both fields after cancelling, so the method does nothing when nothing is scheduled.
     * This also matters because a cancelled TimerTask or Timer cannot be scheduled again, so the
     * next start must build new ones.
     */
    private fun cancelHideTimer() {
        if (hideControlsTask != null) {
            hideControlsTask!!.cancel()
            hideControlsTask = null
        }
        if (hideControlsTimer != null) {
            hideControlsTimer!!.cancel()
            hideControlsTimer = null
        }
    }

    /**
     * Same pattern as cancelHideTimer, applied to the repeating progress Timer.
     */
    private fun cancelProgressTimer() {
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
     * Does nothing before preparation. Dimensions are reordered so the content fills the landscape
     * screen, for example 1920 wide by 1080 high. currentMode becomes landscape only if the layout
     * change succeeds, but the icon below is updated either way.
     */
    private fun enterFullscreen(orientation: Int) {
        if (isPrepared) {
            if (screenSizeListener != null) {
                screenSizeListener!!.onEnterFullscreen()
            }
            hideSystemUi()
            (mContext as Activity).requestedOrientation = orientation
            try {
                orderDimensions(true)
                val layoutParams = findViewById<RelativeLayout>(R.id.rlPlayerContent).layoutParams
                layoutParams.width = screenWidth
                layoutParams.height = screenHeight
                findViewById<RelativeLayout>(R.id.rlPlayerContent).layoutParams = layoutParams
                currentMode = landscapeMode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<ImageView>(R.id.imgFullscreen).setImageResource(R.drawable.ic_video_exit_full_screen)
        }
    }

    /**
     * Acts only from landscape mode, so repeated calls from the sensor or the back button don't
     * notify the host twice. The width comes from the portrait-ordered screen, giving for example
     * 1080 wide by videoHeight high.
     */
    private fun exitFullscreen(orientation: Int) {
        if (currentMode == landscapeMode) {
            if (screenSizeListener != null) {
                screenSizeListener!!.onExitFullscreen()
            }
            showSystemUi()
            (mContext as Activity).requestedOrientation = orientation
            try {
                val layoutParams =
                    findViewById<RelativeLayout>(R.id.rlPlayerContent).layoutParams
                if (isFullHeight) {
                    layoutParams.height = ScreenUtils.getFullScreenHeight(mContext).toInt()
                } else {
                    layoutParams.height = videoHeight
                }
                orderDimensions(false)
                layoutParams.width = screenWidth
                findViewById<RelativeLayout>(R.id.rlPlayerContent).layoutParams = layoutParams
                currentMode = portraitMode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<ImageView>(R.id.imgFullscreen).setImageResource(R.drawable.ic_video_full_screen)
        }
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. showSystemUi has the same
     * requirement and undoes both steps.
     */
    private fun hideSystemUi() {
        val ab = (mContext as AppCompatActivity).supportActionBar
        if (ab != null) {
            ab.setShowHideAnimationEnabled(false)
            ab.hide()
        }
        (mContext as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun showSystemUi() {
        val ab = (mContext as AppCompatActivity).supportActionBar
        if (ab != null) {
            ab.setShowHideAnimationEnabled(false)
            ab.show()
        }
        (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Fires at once and then every 1000 ms until cancelProgressTimer or releaseResources runs.
     */
    private fun startProgressTimer() {
        progressTask = ProgressTask()
        progressTimer = Timer()
        progressTimer!!.schedule(progressTask, 0, 1000)
    }

    /**
     * Restarts the learn-time count from zero. Ticks arrive every second on the main thread, go to
     * ProgressSubscriber, and stop when pausePlayback or releaseResources disposes the
     * subscription.
     */
    private fun startProgressSubscription() {
        learnVideoTime = 0L
        progressSubscription =
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProgressSubscriber(this)
                )
    }

    /**
     * Cancelling first means each call restarts a single 5-second countdown instead of stacking
     * hide tasks.
     */
    private fun startHideTimer() {
        cancelHideTimer()
        hideControlsTask = HideControlsTask()
        hideControlsTimer = Timer()
        hideControlsTimer!!.schedule(hideControlsTask, 5000)
    }

    /**
     * Marking the rotation as user-driven and turning auto-rotation off keeps OrientationListener
     * from re-entering fullscreen while the device is still sideways. The next upright reading
     * turns auto-rotation back on. Returns true only when a landscape exit happened, so a back
     * press can be consumed.
     */
    fun tryExitFullscreen(): Boolean {
        if (currentMode == landscapeMode) {
            isUserRotated = true
            isAutoRotateEnabled = false
            exitFullscreen(1)
            return true
        }
        return false
    }

    /**
     * resume, stop, release and handleBack are plain aliases that forward unchanged.
     */
    fun resume() = resumePlayback()

    fun stop() = pausePlayback()

    fun release() = releaseResources()

    fun handleBack() = tryExitFullscreen()

    /**
     * Both lookups just call findViewById and return null for an id that is not in this view's
     * hierarchy.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun setOnBackClick(listener: BackClickListener) {
        backClickListener = listener
    }

    fun setOnScreenSizeChange(listener: ScreenSizeListener) {
        screenSizeListener = listener
    }

    fun setOnVideoState(listener: VideoStateListener) {
        videoStateListener = listener
    }

    /**
     * Used only as the pre-preparation value of videoPosition and videoTime, and through
     * getStartPosition.
     */
    fun setPlayTime(time: Int) {
        Log.e("PlayerLog", "----setPlayTime $time")
        playTime = time
    }

    /**
     * Hands the id to the video view with the ziDong bit rate.
     */
    fun setVideoId(vid: String) {
        findViewById<PolyvVideoView>(R.id.polyvVideoView).setVid(
            vid,
            PolyvBitRate.ziDong.num,
            false
        )
    }

    /**
     * Undoes either path taken by startOrientationSensing. The orientation listener is disabled
     * but kept until the next start replaces it or releaseResources clears it.
     */
    fun stopOrientationSensing() {
        sensorManager?.unregisterListener(this)
        orientationListener?.disable()
    }

    /**
     * Ignored before preparation. It stops the Rx ticker, zeroes learnVideoTime, pauses the view
     * and tells it the activity stopped. It then cancels both timers so no progress or hide update
     * is posted while stopped.
     */
    fun pausePlayback() {
        if (isPrepared) {
            progressSubscription?.dispose()
            learnVideoTime = 0L
            if (findViewById<PolyvVideoView>(R.id.polyvVideoView) != null) {
                findViewById<PolyvVideoView>(R.id.polyvVideoView).pause()
            }

            findViewById<PolyvVideoView>(R.id.polyvVideoView).onActivityStop()
            cancelProgressTimer()
            cancelHideTimer()
            isStopped = true
        }
    }

    /**
     * Enters landscape fullscreen with auto-rotation on, shows the back button and hides the
     * fullscreen button. Before preparation only the buttons change, because enterFullscreen
     * returns early.
     */
    fun enterFullHeightMode() {
        isFullHeight = true
        isUserRotated = false
        isAutoRotateEnabled = true
        enterFullscreen(0)
        findViewById<ImageView>(R.id.imgBack).visibility = VISIBLE
        findViewById<ImageView>(R.id.imgFullscreen).visibility = GONE
    }

    /**
     * Uses OrientationEventListener when the system auto-rotate setting is 1. Otherwise it
     * registers this view for accelerometer events at UI rate. Each call sets up only one of the
     * two paths.
     */
    fun startOrientationSensing() {
        if (Settings.System.getInt(mContext.contentResolver, "accelerometer_rotation", 0) == 1) {
            orientationListener = OrientationListener(this, mContext)
            orientationListener!!.enable()
            return
        }
        sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        if (sensorManager != null) {
            sensorManager!!.registerListener(
                this,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    /**
     * Ignored before preparation. It restarts the 1-second progress timer and the hide countdown.
     * The Rx ticker is started separately, by startProgressUpdate.
     */
    fun resumePlayback() {
        if (isPrepared) {
            findViewById<PolyvVideoView>(R.id.polyvVideoView).onActivityResume()
            isStopped = false
            startProgressTimer()
            startHideTimer()
        }
    }

    private var orientationListener: OrientationListener? = null
    private var landscapeMode = 11
    /**
     * Starts in portrait. It becomes landscape only after enterFullscreen's layout change succeeds
     * and returns to portrait in exitFullscreen. Every exit path checks it.
     */
    private var currentMode = portraitMode
    /**
     * isAutoRotateEnabled and isUserRotated together decide whether OrientationListener acts on a
     * sideways or an upright reading.
     */
    private var isAutoRotateEnabled = true

    private var isUserRotated = false
    /**
     * Acts only while prepared and not stopped. An x reading beyond ±9.2, close to gravity's 9.8
     * m/s², means the device is on its side; a y reading beyond ±9.2 means upright. Both checks
     * share lastSensorTime, so a sideways reading at t=0 enters fullscreen and an upright reading
     * at t=1500 is ignored until t passes 2000.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor != null) {
            if (isStopped) {
                return
            }
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            if (isPrepared) {
                if ((x < -9.2 || x > 9.2) && System.currentTimeMillis() - lastSensorTime > 2000) {
                    // This runs on every sideways reading that clears the 2-second gap, even when
                    // the view is already landscape.
                    enterFullscreen(0)
                    lastSensorTime = System.currentTimeMillis()
                }
                if ((y < -9.2 || y > 9.2) && System.currentTimeMillis() - lastSensorTime > 2000) {
                    if (currentMode == landscapeMode) {
                        exitFullscreen(1)
                    }
                    lastSensorTime = System.currentTimeMillis()
                }
            }
        }
    }


    // The player's listeners and callbacks in unnamed reach its state through these.
    companion object {
        @JvmStatic fun invokeStartProgressTimer(v: PolyvPlayerView) = v.startProgressTimer()
        @JvmStatic fun invokeStartHideTimer(v: PolyvPlayerView) = v.startHideTimer()
        @JvmStatic fun invokeCancelProgressTimer(v: PolyvPlayerView) = v.cancelProgressTimer()
        @JvmStatic fun invokeCancelHideTimer(v: PolyvPlayerView) = v.cancelHideTimer()
        @JvmStatic fun invokeEnterFullscreen(v: PolyvPlayerView, orientation: Int) = v.enterFullscreen(orientation)
        @JvmStatic fun invokeExitFullscreen(v: PolyvPlayerView, orientation: Int) = v.exitFullscreen(orientation)
        @JvmStatic fun readProgressSubscription(v: PolyvPlayerView) = v.progressSubscription
        @JvmStatic fun readOrientationLocked(v: PolyvPlayerView) = v.isOrientationLocked
        @JvmStatic fun readVideoStateListener(v: PolyvPlayerView) = v.videoStateListener
        @JvmStatic fun readBackClickListener(v: PolyvPlayerView) = v.backClickListener
        @JvmStatic fun readCurrentMode(v: PolyvPlayerView) = v.currentMode
        @JvmStatic fun readLandscapeMode(v: PolyvPlayerView) = v.landscapeMode
        @JvmStatic fun setUserRotated(v: PolyvPlayerView, rotated: Boolean) { v.isUserRotated = rotated }
        @JvmStatic fun setAutoRotateEnabled(v: PolyvPlayerView, enabled: Boolean) { v.isAutoRotateEnabled = enabled }
        @JvmStatic fun setPrepared(v: PolyvPlayerView, prepared: Boolean) { v.isPrepared = prepared }
        @JvmStatic fun setStopped(v: PolyvPlayerView, stopped: Boolean) { v.isStopped = stopped }
        /**
         * Writes the same isStopped flag as setStopped, so after completion videoPosition returns
         * 0 and videoTime returns savedVideoTime.
         */
        @JvmStatic fun setCompleted(v: PolyvPlayerView, completed: Boolean) { v.isStopped = completed }
        @JvmStatic fun setBuffering(v: PolyvPlayerView, buffering: Boolean) { v.isBuffering = buffering }
        @JvmStatic fun setLastOrientation(v: PolyvPlayerView, orientation: Int) { v.lastOrientation = orientation }
        @JvmStatic fun getTouchDownTime(v: PolyvPlayerView) = v.touchDownTime
        @JvmStatic fun setTouchDownTime(v: PolyvPlayerView, time: Long) { v.touchDownTime = time }
        @JvmStatic fun isControlEnabled(v: PolyvPlayerView) = v.isPrepared
        /**
         * Both onControlShown and refreshControllerViews restart the 5-second hide countdown.
         */
        @JvmStatic fun onControlShown(v: PolyvPlayerView) = v.startHideTimer()
        @JvmStatic fun getStartPosition(v: PolyvPlayerView) = v.playTime
        @JvmStatic fun getPendingSeekPosition(v: PolyvPlayerView) = v.pendingState
        @JvmStatic fun setPendingSeekPosition(v: PolyvPlayerView, position: Int) { v.pendingState = position }
        @JvmStatic fun getDuration(v: PolyvPlayerView) = v.savedVideoTime
        @JvmStatic fun setDuration(v: PolyvPlayerView, duration: Long) { v.savedVideoTime = duration }
        @JvmStatic fun setLearnVideoTime(v: PolyvPlayerView, time: Long) { v.learnVideoTime = time }
        /**
         * Starts both the 1-second Timer and the Rx ticker, and the ticker resets learnVideoTime
         * to 0.
         */
        @JvmStatic fun startProgressUpdate(v: PolyvPlayerView) {
            v.startProgressTimer()
            v.startProgressSubscription()
        }
        @JvmStatic fun refreshPlayButton(v: PolyvPlayerView) {
            v.findViewById<ImageView>(R.id.imgPlayPause).setImageResource(R.drawable.ic_video_playing)
        }
        @JvmStatic fun refreshControllerViews(v: PolyvPlayerView) {
            v.findViewById<LinearLayout>(R.id.playerControlLayout).visibility = View.VISIBLE
            v.startHideTimer()
        }
    }
}

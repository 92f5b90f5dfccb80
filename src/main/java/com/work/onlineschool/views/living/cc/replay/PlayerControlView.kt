/*
 * Provides the replay control bar: a LinearLayout that inflates layout_player_control and wires
 * its play/pause button, seek bar and full-screen button to listener classes that receive this
 * view. bindPlayer stores the DWReplayPlayer and attaches prepared, completion and error listeners
 * to it. A progress Timer ticks once a second on its own thread and posts a PlayerProgressRunnable
 * to the UI thread. State such as duration, prepared and startOffset lives here and is read or set
 * through the companion by those listeners. release cancels the timer and pauses, stops and
 * releases the bound player.
 */
package com.work.onlineschool.views.living.cc.replay

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.LinearLayout

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.work.onlineschool.R

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.layout_player_control.view.*

import unnamed.CompletionListener
import unnamed.ErrorListener
import unnamed.FullScreenClickListener
import unnamed.ReplayPlayPauseClickListener
import unnamed.PlayerPreparedListener
import unnamed.PlayerProgressRunnable
import unnamed.ReplaySeekBarListener
import unnamed.TimeFormatter

class PlayerControlView : LinearLayout {

    private var player: DWReplayPlayer? = null

    private var fullScreenListener: FullScreenListener? = null

    private var seekBarListener: SeekBarListener? = null

    private var seeking = false

    private var progressTask: ProgressTask? = null

    private var progressTimer: Timer? = null

    private var duration: Long = 0

    private var prepared = false

    private var completed = false

    /**
     * In milliseconds, set by bindPlayer and changeable through setStartOffset.
     */
    private var startOffset: Long = 0

    /**
     * Stored by setSurface and read only through the companion's getSurface.
     */
    private var surface: Surface? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated with no parent, so its root XML layout params are dropped. Explicit
     * MATCH_PARENT × WRAP_CONTENT params are set before addView.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val controlView = LayoutInflater.from(context).inflate(R.layout.layout_player_control, null, false)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        controlView.layoutParams = lp
        addView(controlView)
        // Runs after addView, because initViews also finds views on this control itself, not only
        // on controlView.
        initViews(context,controlView)
    }

    private fun setTotalTime(duration: Long) {
        Log.e("dev", "-------" + duration + "----")
        // TimeFormatter turns the duration into the text shown.
        txtDurationTime.text = TimeFormatter.formatTime(duration)
        this.duration = duration
    }

    fun hideFullScreenButton() {
        // INVISIBLE keeps the button's space in the layout, so the other controls do not shift.
        imgFullscreen.visibility = View.INVISIBLE
    }

    interface FullScreenListener {
        fun onEnterFullScreen()
        fun onExitFullScreen()
    }

    fun setFullScreenListener(listener: FullScreenListener) {
        this.fullScreenListener = listener
    }

    interface SeekBarListener {
        fun onSeekStart()
        fun onSeekStop()
    }

    fun setSeekBarToucListener(listener: SeekBarListener) {
        this.seekBarListener = listener
    }



    fun setSurface(surface: Surface?){
        this.surface = surface


    }

    fun bindPlayer(player: DWReplayPlayer?, startSeconds: Int) {
        // start position is given in seconds, kept in milliseconds
        this.startOffset = startSeconds * 1000L;
        this.player = player

        // Each player listener gets this view, so player events can update this control's state.
        this.player?.setOnPreparedListener(PlayerPreparedListener(this))

        this.player?.setOnCompletionListener(CompletionListener(this))

        this.player?.setOnErrorListener(ErrorListener(this))


    }


    private fun initViews(context: Context, contentView: View) {
        contentView.playerControlLayout.visibility =VISIBLE
        contentView.playerControlLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.half_transparent))

        contentView.imgPlayPause
                .setOnClickListener(ReplayPlayPauseClickListener(this))

        // The seek bar works on a 0–100 scale, whatever the duration.
        playerProgressSeekBar.max = 100
                playerProgressSeekBar
                        .setOnSeekBarChangeListener(ReplaySeekBarListener(this))

        imgFullscreen.setOnClickListener(FullScreenClickListener(this))

        imgFullscreen.setImageResource(R.drawable.ic_video_change)
    }

    /**
     * Builds a new task and Timer each time, because a cancelled TimerTask or Timer cannot be
     * scheduled again. A delay of 0 gives the first tick at once, then one every 1000 ms.
     */
    private fun startTimers() {
        progressTask = ProgressTask()
        progressTimer = Timer()
        progressTimer!!.schedule(progressTask, 0, 1000)
    }

    /**
     * Null checks make repeated calls harmless; both fields are nulled so startTimers can begin
     * afresh.
     */
    private fun cancelTimers() {
        if (progressTask != null) {
            progressTask!!.cancel()
        }
        progressTask = null
        if (progressTimer != null) {
            progressTimer!!.cancel()
        }
        progressTimer = null
    }


    inner class ProgressTask : TimerTask() {
        val controlView: PlayerControlView get() = this@PlayerControlView

        override fun run() {
            // run executes on the Timer's thread; View.post moves the progress update onto the UI
            // thread.
            post(PlayerProgressRunnable(this))
        }
    }

    /**
     * Timers stop before the player is released, so later ticks do not start while the player is
     * being torn down. The player reference is then dropped.
     */
    fun release() {
        cancelTimers()
        if (player != null) {
            player!!.pause()
            player!!.stop()
            player!!.release()
        }
        player = null
    }

    fun findView(id: Int): View? = findViewById(id)

    /**
     * Static bridges let the helper listener classes reach private fields and methods of a given
     * control.
     */
    companion object {
        @JvmStatic fun getPlayer(v: PlayerControlView) = v.player
        @JvmStatic fun getSeekBarListener(v: PlayerControlView) = v.seekBarListener
        @JvmStatic fun getFullScreenListener(v: PlayerControlView) = v.fullScreenListener
        @JvmStatic fun getDuration(v: PlayerControlView) = v.duration
        @JvmStatic fun setTotalTime(v: PlayerControlView, duration: Long) = v.setTotalTime(duration)
        @JvmStatic fun isPrepared(v: PlayerControlView) = v.prepared
        @JvmStatic fun setPrepared(v: PlayerControlView, prepared: Boolean) { v.prepared = prepared }
        @JvmStatic fun getSurface(v: PlayerControlView) = v.surface
        @JvmStatic fun getStartOffset(v: PlayerControlView) = v.startOffset
        @JvmStatic fun setStartOffset(v: PlayerControlView, offset: Long) { v.startOffset = offset }
        @JvmStatic fun startTimers(v: PlayerControlView) = v.startTimers()
        @JvmStatic fun cancelTimers(v: PlayerControlView) = v.cancelTimers()
    }
}

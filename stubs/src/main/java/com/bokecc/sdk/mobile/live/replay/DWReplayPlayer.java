// Stand-in for the CC live SDK's DWReplayPlayer (not served): a replay's player. It decodes nothing: it is prepared once the replay is opened, keeps its position over the replay's length and reports completion at its end, as the VOD stand-ins do.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DWReplayPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private Surface surface;
    private long durationMs;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long startedAt;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = durationMs;
            playing = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(DWReplayPlayer.this);
            }
        }
    };

    public DWReplayPlayer(Context context) {
    }

    /** DWLiveReplay calls this once the replay is opened: the player is prepared over its length. */
    void prepare(long durationMs) {
        this.durationMs = durationMs;
        prepared = true;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
    }

    public void updateSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * The surface is only stored and nothing is ever drawn on it, unlike the SDK's player, which
     * renders the replay's video frames to it.
     */
    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * The volume is ignored in this stub, as there is no sound; the SDK's player applies it to its
     * audio output.
     */
    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void start() {
        if (prepared && !playing && position < durationMs) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, durationMs - position);
        }
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        position = 0;
        onPreparedListener = null;
        onCompletionListener = null;
    }

    @Override
    public void seekTo(long msec) {
        position = Math.min(Math.max(0, msec), durationMs);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, durationMs - position);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (playing) {
            return Math.min(durationMs, position + SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return prepared ? durationMs : 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        // Nothing is decoded, so no decoder error can arise.
    }
}

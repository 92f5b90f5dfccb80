// Stand-in for the CC (bokecc) VOD SDK's DWMediaPlayer (not served): plays nothing, keeps position over a nominal length and calls back prepared, completion or errors as the real player does.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

public class DWMediaPlayer extends MediaPlayer {
    public static final int NORMAL_DEFINITION = 10;
    // Nothing is decoded, so every video is taken to last ten minutes.
    private static final int DURATION_MS = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnDreamWinErrorListener onDreamWinErrorListener;
    private String videoId = "";
    private boolean prepared;
    private boolean playing;
    private int position;
    private long startedAt;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION_MS;
            playing = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(DWMediaPlayer.this);
            }
        }
    };

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        this.videoId = videoId == null ? "" : videoId;
    }

    public void setHttpsPlay(boolean httpsPlay) {
    }

    public void setDefaultDefinition(Integer definition) {
    }

    public void setDRMServerPort(int port) {
    }

    public void setOnDreamWinErrorListener(OnDreamWinErrorListener listener) {
        onDreamWinErrorListener = listener;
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
        // Nothing is decoded, so no decoder error can arise; play info errors go to
        // OnDreamWinErrorListener.
    }

    /**
     * The surface is ignored in this stub, unlike Android's MediaPlayer, which renders the video
     * onto it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    /**
     * Ignored in this stub, unlike Android's MediaPlayer, which keeps the screen on during
     * playback when a SurfaceHolder is set.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void prepareAsync() {
        // The play info is asked for first: without a video id there is none, and the error
        // listener hears of it, as from the real player.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(videoId)) {
                    if (onDreamWinErrorListener != null) {
                        onDreamWinErrorListener.onPlayError(new DreamwinException(ErrorCode.INVALID_REQUEST, "no play info"));
                    }
                    return;
                }
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(DWMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, DURATION_MS - position);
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
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        position = 0;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onDreamWinErrorListener = null;
    }

    @Override
    public void seekTo(int msec) {
        position = Math.min(Math.max(0, msec), DURATION_MS);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, DURATION_MS - position);
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Unlike Android's MediaPlayer, which reports the decoded position, this stub adds the uptime
     * elapsed since start to the stored position, capped at ten minutes.
     */
    @Override
    public int getCurrentPosition() {
        if (playing) {
            return Math.min(DURATION_MS, position + (int) (SystemClock.uptimeMillis() - startedAt));
        }
        return position;
    }

    @Override
    public int getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    /**
     * Always 0 in this stub, where Android's MediaPlayer gives the video's width once it is known.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}

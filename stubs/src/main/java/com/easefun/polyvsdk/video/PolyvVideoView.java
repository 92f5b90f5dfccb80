// Stand-in for the Polyv VOD SDK's PolyvVideoView (its player needs the unserved ijkplayer): plays nothing, keeps position over a nominal length and calls back prepared, completion or a play error as the real view does.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    // The reason the real view gives for a missing video id.
    public static final int VID_ERROR = 3;
    // Nothing is decoded, so every video is taken to last ten minutes.
    private static final int DURATION_MS = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean playing;
    private boolean pausedByActivity;
    private int position;
    private long startedAt;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION_MS;
            playing = false;
            if (onCompletionListener2 != null) {
                onCompletionListener2.onCompletion();
            }
        }
    };

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the video; the prepared listener hears when it can be started.
     */
    public void setVid(final String vid, int bitRate, boolean mustFromServer) {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(vid)) {
                    if (onVideoPlayErrorListener2 != null) {
                        onVideoPlayErrorListener2.onVideoPlayError(VID_ERROR);
                    }
                    return;
                }
                prepared = true;
                if (onPreparedListener2 != null) {
                    onPreparedListener2.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (prepared && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, DURATION_MS - position);
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    public void seekTo(int msec) {
        position = Math.min(Math.max(0, msec), DURATION_MS);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, DURATION_MS - position);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (playing) {
            return Math.min(DURATION_MS, position + (int) (SystemClock.uptimeMillis() - startedAt));
        }
        return position;
    }

    public int getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    /**
     * Pauses for an activity going to the background; true when it was playing.
     */
    public boolean onActivityStop() {
        pausedByActivity = playing;
        pause();
        return pausedByActivity;
    }

    /**
     * Plays on if onActivityStop paused it.
     */
    public void onActivityResume() {
        if (pausedByActivity) {
            pausedByActivity = false;
            start();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        position = 0;
    }

    public void destroy() {
        release();
        onPreparedListener2 = null;
        onCompletionListener2 = null;
        onVideoPlayErrorListener2 = null;
    }
}

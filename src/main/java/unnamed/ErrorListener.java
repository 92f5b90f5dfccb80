package unnamed;

import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A playback error stops the progress timer and shows the paused icon; the error is not consumed.
 */
public final class ErrorListener implements IMediaPlayer.OnErrorListener {
    public final PlayerControlView activity;

    public ErrorListener(PlayerControlView controlView) {
        this.activity = controlView;
    }

    @Override
    public final boolean onError(IMediaPlayer mp, int what, int extra) {
        PlayerControlView.cancelTimers(this.activity);
        this.activity.post(new PlayPauseRunnable(this));
        return false;
    }
}

package unnamed;

import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The replay has played to its end: the progress timer stops, and the controls show the finished
 * state on the UI thread.
 */
public final class CompletionListener implements IMediaPlayer.OnCompletionListener {
    public final PlayerControlView controlView;

    public CompletionListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onCompletion(IMediaPlayer mp) {
        PlayerControlView.cancelTimers(this.controlView);
        this.controlView.post(new PlayerProgressRunnable2(this));
    }
}

/*
 * Reacts to the player finishing preparation by scheduling PlayerPreparedTask on the control view.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    public final PlayerControlView view;

    public PlayerPreparedListener(PlayerControlView playerControlView) {
        this.view = playerControlView;
    }

    @Override
    public final void onPrepared(IMediaPlayer mp) {
        // post queues the task on the view's UI thread instead of running it inside the player
        // callback.
        this.view.post(new PlayerPreparedTask(this));
    }
}

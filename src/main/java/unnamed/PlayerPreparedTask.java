package unnamed;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

/**
 * The replay is prepared: the bar shows its length, playback moves to the start offset (where
 * the viewer left off) and the progress timer starts.
 */
public final class PlayerPreparedTask implements Runnable {
    public final PlayerPreparedListener host;

    public PlayerPreparedTask(PlayerPreparedListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PlayerControlView view = this.host.view;
        DWReplayPlayer player = PlayerControlView.getPlayer(view);
        if (player == null) {
            return;
        }
        PlayerControlView.setPrepared(view, true);
        PlayerControlView.setTotalTime(view, player.getDuration());
        if (PlayerControlView.getStartOffset(view) > 0L) {
            player.seekTo(PlayerControlView.getStartOffset(view));
        }
        PlayerControlView.cancelTimers(view);
        PlayerControlView.startTimers(view);
    }
}

/*
 * Each click reads the player and the prepared flag from the control view. The branch is then
 * chosen by what the player itself reports through isPlaying, not by a stored flag, so the icon
 * and the timers always follow the player's real state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

/**
 * The replay bar's play/pause button: pauses a playing replay and stops the progress timer, or
 * plays on and restarts it; the icon follows.
 */
public final class ReplayPlayPauseClickListener implements View.OnClickListener {
    public final PlayerControlView controlView;

    public ReplayPlayPauseClickListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onClick(View view) {
        DWReplayPlayer player = PlayerControlView.getPlayer(this.controlView);
        // A click with no player, or before preparation, does nothing.
        if (player == null || !PlayerControlView.isPrepared(this.controlView)) {
            return;
        }
        ImageView playPause = (ImageView) this.controlView.findView(R.id.imgPlayPause);
        if (player.isPlaying()) {
            player.pause();
            // With the timers cancelled the progress stops advancing while paused; startTimers in
            // the other branch brings it back.
            PlayerControlView.cancelTimers(this.controlView);
            playPause.setImageResource(R.drawable.ic_video_pause);
        } else {
            player.start();
            PlayerControlView.startTimers(this.controlView);
            playPause.setImageResource(R.drawable.ic_video_playing);
        }
    }
}

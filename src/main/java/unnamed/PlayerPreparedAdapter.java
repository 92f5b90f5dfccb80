/*
 * Runs when the main video is prepared. It marks the view ready, records the duration, picks a
 * start position and starts playback. Then it swaps the loading spinner for the video surface and
 * controls and starts the timers, and only after that tells the view's listener. The saved
 * position is reset to 0 after use, so it applies once, while the play position stays for later
 * prepares.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's main video is prepared: it starts from the position saved when the surface went
 * away, else from the resume point given to setPlayTime, shows the controls and starts the
 * progress, hide and watch-time timers.
 */
public final class PlayerPreparedAdapter implements MediaPlayer.OnPreparedListener {
    public final CCPlayerView playerView;

    public PlayerPreparedAdapter(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        CCPlayerView.setPlayerReady(this.playerView, true);
        CCPlayerView.setPrepared(this.playerView, true);
        CCPlayerView.setVideoDuration(this.playerView, mp.getDuration());
        // A saved position wins over the resume point: saved 30000 with play position 120000 seeks
        // to 30000, and both at 0 start from the beginning.
        if (CCPlayerView.getSavedPosition(this.playerView) > 0) {
            mp.seekTo(CCPlayerView.getSavedPosition(this.playerView));
            // Clearing it means a later prepare without a new saved position falls back to the
            // play position.
            CCPlayerView.setSavedPosition(this.playerView, 0);
        } else if (CCPlayerView.getPlayPosition(this.playerView) > 0) {
            mp.seekTo(CCPlayerView.getPlayPosition(this.playerView));
        }
        mp.start();

        ((ProgressBar) this.playerView.findViewById2(R.id.videoProgress)).setVisibility(View.GONE);
        ((TextureView) this.playerView.findViewById2(R.id.tvPlayVideo)).setVisibility(View.VISIBLE);
        CCPlayerView.hideAdViews(this.playerView);
        CCPlayerView.updateVideoLayout(this.playerView);
        ((LinearLayout) this.playerView.findViewById2(R.id.playerControlLayout)).setVisibility(View.VISIBLE);
        CCPlayerView.startProgressTimer(this.playerView);
        CCPlayerView.restartHideTimer(this.playerView);
        CCPlayerView.startLearnTimer(this.playerView);

        // The listener is optional and is told only after the views and timers are set up.
        CCPlayerView.PlayerEventListener listener = CCPlayerView.getVideoStateListener(this.playerView);
        if (listener != null) {
            listener.onPrepared();
        }
    }
}

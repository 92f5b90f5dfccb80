package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's play/pause button, for the main video once it is prepared: pausing stops the
 * progress and hide timers and offers the pause ad, playing on restarts the timers.
 */
public final class PlayPauseClickListener3 implements View.OnClickListener {
    public final CCPlayerView playerView;

    public PlayPauseClickListener3(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        DWMediaPlayer player = CCPlayerView.getPlayer(this.playerView);
        if (player == null || !CCPlayerView.isPlayerReady(this.playerView)) {
            return;
        }
        ImageView playPause = (ImageView) this.playerView.findViewById2(R.id.imgPlayPause);
        // The view's isPlaying flag is set while the user has paused the video.
        if (CCPlayerView.isPlaying(this.playerView)) {
            player.start();
            CCPlayerView.setPlaying(this.playerView, false);
            playPause.setImageResource(R.drawable.ic_video_playing);
            ((RelativeLayout) this.playerView.findViewById2(R.id.pauseADLayout)).setVisibility(View.GONE);
            CCPlayerView.startProgressTimer(this.playerView);
            CCPlayerView.restartHideTimer(this.playerView);
        } else {
            player.pause();
            CCPlayerView.setPlaying(this.playerView, true);
            playPause.setImageResource(R.drawable.ic_video_pause);
            CCPlayerView.cancelProgressTasks(this.playerView);
            CCPlayerView.cancelHideTasks(this.playerView);
            CCPlayerView.showPauseAd(this.playerView);
        }
    }
}

/*
 * Ties the Polyv seek bar to the video. Touching the bar stops the progress and hide timers, a
 * move by the user only updates the time label, and letting go seeks and restarts both timers.
 * Every position comes from timeAt, which maps the bar's 0 to 1000 scale onto the duration in
 * milliseconds.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's seek bar, on its 0 to 1000 scale of the duration: dragging shows the time
 * under the finger with the timers held, letting go seeks there and restarts them.
 */
public final class PlayerSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PolyvPlayerView playerView;

    public PlayerSeekBarChangeListener(PolyvPlayerView playerView) {
        this.playerView = playerView;
    }

    private long timeAt(int progress) {
        PolyvVideoView videoView = (PolyvVideoView) this.playerView.findCachedView(R.id.polyvVideoView);
        long duration = videoView != null ? videoView.getDuration() : 0L;
        // progress widens to long before multiplying, so the product cannot overflow an int, and
        // dividing last keeps precision. For example, progress 250 of a 600000 ms video gives 250
        // × 600000 / 1000 = 150000 ms. Without a video view the duration is 0, so every position
        // is 0.
        return progress * duration / 1000;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code are skipped, so the label is only rewritten while the user drags.
        if (fromUser) {
            TextView currentTime = (TextView) this.playerView.findCachedView(R.id.txtCurrentTime);
            currentTime.setText(TimeFormatter.formatTime(timeAt(progress)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        PolyvPlayerView.invokeCancelProgressTimer(this.playerView);
        PolyvPlayerView.invokeCancelHideTimer(this.playerView);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PolyvVideoView videoView = (PolyvVideoView) this.playerView.findCachedView(R.id.polyvVideoView);
        if (videoView != null) {
            // The position is narrowed to an int for seekTo; this holds for lengths under about
            // 24.8 days of milliseconds.
            videoView.seekTo((int) timeAt(seekBar.getProgress()));
        }
        PolyvPlayerView.invokeStartProgressTimer(this.playerView);
        PolyvPlayerView.invokeStartHideTimer(this.playerView);
    }
}

/*
 * Runnable that refreshes the player's progress display. It reads position and duration from the
 * cached video view. It writes the formatted position to the current-time text, then sets the seek
 * bar to a per-mille value.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProgressUpdater implements Runnable {
  public final PolyvPlayerView.ProgressTask task;

  public PlayerProgressUpdater(PolyvPlayerView.ProgressTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    PolyvVideoView videoView = (PolyvVideoView)this.task.playerView.findCachedView(R.id.polyvVideoView);
    // A missing video view counts as position 0, and below as duration 0.
    long currentTime = videoView != null ? videoView.getCurrentPosition() : 0L;
    videoView = (PolyvVideoView)this.task.playerView.findCachedView(R.id.polyvVideoView);
    long videoDuration = videoView != null ? videoView.getDuration() : 0L;

    TextView currentTimeView = (TextView)this.task.playerView.findCachedView(R.id.txtCurrentTime);
    Intrinsics.checkExpressionValueIsNotNull(currentTimeView, "txtCurrentTime");
    currentTimeView.setText((CharSequence)TimeFormatter.formatTime(currentTime));

    SeekBar progressBar = (SeekBar)this.task.playerView.findCachedView(R.id.playerProgressSeekBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "playerProgressSeekBar");
    // Position 30000 of duration 120000 gives 0.25 × 1000 = 250.
    progressBar.setProgress((int) ((float) currentTime / (float) videoDuration * (float) 1000));
  }
}

package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * One tick of the CC player's progress timer, on the main thread: shows the playing time and moves
 * the seek bar, whose 0 to 100 scale is a percentage of the duration.
 */
public final class ProgressRunnable implements Runnable {
    public final CCPlayerView.ProgressTimerTask task;

    public ProgressRunnable(CCPlayerView.ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CCPlayerView playerView = this.task.playerView;
        DWMediaPlayer player = CCPlayerView.getPlayer(playerView);
        long position = player != null ? player.getCurrentPosition() : 0L;
        long duration = player != null ? player.getDuration() : 0L;
        ((TextView) playerView.findViewById2(R.id.txtCurrentTime)).setText(TimeFormatter.formatTime(position));
        if (duration > 0) {
            ((SeekBar) playerView.findViewById2(R.id.playerProgressSeekBar)).setProgress((int) (position * 100 / duration));
        }
    }
}

package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

/**
 * One progress tick: the current time and the seek bar (0 to 100 of the length) follow the
 * player, except while the viewer drags the bar.
 */
public final class PlayerProgressRunnable implements Runnable {
    public final PlayerControlView.ProgressTask task;

    public PlayerProgressRunnable(PlayerControlView.ProgressTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PlayerControlView view = this.task.getControlView();
        DWReplayPlayer player = PlayerControlView.getPlayer(view);
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        ((TextView) view.findView(R.id.txtCurrentTime)).setText(TimeFormatter.formatTime(position));
        long duration = PlayerControlView.getDuration(view);
        if (duration > 0L) {
            ((SeekBar) view.findView(R.id.playerProgressSeekBar)).setProgress((int) (position * 100 / duration));
        }
    }
}

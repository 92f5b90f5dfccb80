/*
 * Connects the CCPlayerView seek bar to its player and treats progress as a percentage of the
 * duration. Dragging updates the current-time label, touching down stops the view's progress and
 * hide tasks, and releasing seeks and then restarts both tasks.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CCPlayerView 的 SeekBar 拖动监听
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player;
        // The label updates only for user drags, and only when the player is ready. For example,
        // progress 25 with a 200000 ms duration shows 50000 ms, while a null player gives 0.
        if (fromUser && CCPlayerView.isPlayerReady(playerView)) {
            player = CCPlayerView.getPlayer(playerView);
            long duration = player != null ? player.getDuration() : 0L;
            long newTime = (progress * duration / 100);
            TextView currentTimeView = (TextView) playerView.findViewById2(R.id.txtCurrentTime);
            currentTimeView.setText(TimeFormatter.formatTime(newTime));
        }
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
        CCPlayerView.cancelProgressTasks(playerView);
        CCPlayerView.cancelHideTasks(playerView);
    }

    @Override
    public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        int seekPosition = 0;
        MediaPlayer player = CCPlayerView.getPlayer(playerView);
        long duration = player != null ? player.getDuration() : 0L;
        long newTime = (seekBar.getProgress() * duration / 100);
        DWMediaPlayer player1 = CCPlayerView.getPlayer(playerView);
        // With no player the seek is skipped, but both timers still restart. The position is cast
        // to int milliseconds for seekTo.
        if (player1 != null) {
            seekPosition = (int) newTime;
            player1.seekTo(seekPosition);
        }

        CCPlayerView.startProgressTimer(playerView);
        CCPlayerView.restartHideTimer(playerView);
    }

    public PlayerSeekBarListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    public final CCPlayerView playerView;

}

/*
 * Connects a replay seek bar to PlayerControlView. Touching the bar calls the listener's
 * onSeekStop. Releasing it turns the bar position into a time, restarts playback on the control
 * view's surface if the view is prepared, seeks the player and then calls onSeekStart.
 */
package unnamed;

import android.widget.SeekBar;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

import org.jetbrains.annotations.NotNull;

public final class ReplaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final PlayerControlView controlView;

   @Override
   public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
      PlayerControlView.SeekBarListener listener = PlayerControlView.getSeekBarListener(this.controlView);
      if (listener != null) {
         listener.onSeekStop();
      }

   }

   @Override
   public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
      // Treats progress as a percentage of the duration. For example, progress 25 with a duration
      // of 200000 gives 25 * 200000 / 100 = 50000. Multiplying first in long keeps the precision.
      long msec = (long)seekBar.getProgress() * PlayerControlView.getDuration(this.controlView) / (long)100;
      // Only a prepared view gets its surface reattached, replay restarted and the start offset
      // recorded.
      if (PlayerControlView.isPrepared(this.controlView)) {
         DWReplayPlayer player = PlayerControlView.getPlayer(this.controlView);
         if (player != null) {
            player.updateSurface(PlayerControlView.getSurface(this.controlView));
         }

         DWLiveReplay.getInstance().start();
         PlayerControlView.setStartOffset(this.controlView, msec);
      }

      // The seek runs whether or not the view was prepared, and it does nothing when there is no
      // player.
      DWReplayPlayer player = PlayerControlView.getPlayer(this.controlView);
      if (player != null) {
         player.seekTo(msec);
      }

      PlayerControlView.SeekBarListener listener = PlayerControlView.getSeekBarListener(this.controlView);
      if (listener != null) {
         listener.onSeekStart();
      }

   }

   @Override
   public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
   }

   public ReplaySeekBarListener(PlayerControlView controlView) {
      this.controlView = controlView;
   }
}

/*
 * Seek bar listener for the replay screen. Seek start resets the replay offset to 0 and sets the
 * loaded flag, and seek stop clears that flag.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

public final class ReplayControlListener2 implements PlayerControlView.SeekBarListener {
   public final CCVideoLivingReplayActivity activity;

   @Override
   public void onSeekStart() {
      CCVideoLivingReplayActivity.setReplayOffset(this.activity, 0);
      CCVideoLivingReplayActivity.setLoaded(this.activity, true);
   }

   @Override
   public void onSeekStop() {
      CCVideoLivingReplayActivity.setLoaded(this.activity, false);
   }

   public ReplayControlListener2(CCVideoLivingReplayActivity activity) {
      this.activity = activity;
   }
}

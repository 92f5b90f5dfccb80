/*
 * Seek bar listener for the replay screen. It sets a flag on the activity while the user seeks,
 * clears it when seeking stops, and resets the activity's message index when a seek begins.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

public final class ReplayControlListener implements PlayerControlView.SeekBarListener {
    public final CCDocLivingReplayActivity activity;

    @Override
    public void onSeekStart() {
        // The message index goes back to 0 on every seek start, before the flag is enabled.
        CCDocLivingReplayActivity.setMsgIndex(activity, 0);
        CCDocLivingReplayActivity.setEnabled(activity, true);
    }

    @Override
    public void onSeekStop() {
        CCDocLivingReplayActivity.setEnabled(activity, false);
    }

    public ReplayControlListener(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }
}

package unnamed;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;

import java.util.TimerTask;

/**
 * Ticks once a second on the timer's thread: a second of playing counts as watched, and the
 * status bar's auto-hide runs on the UI thread.
 */
public final class ReplayTimerTask extends TimerTask {
    public final CCVideoLivingReplayActivity activity;

    public ReplayTimerTask(CCVideoLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DWReplayPlayer player = CCVideoLivingReplayActivity.getDwPlayer(this.activity);
        if (player != null && player.isPlaying()) {
            CCVideoLivingReplayActivity.setStartTime(this.activity, CCVideoLivingReplayActivity.getStartTime(this.activity) + 1);
        }
        this.activity.runOnUiThread(new StatusHideTask(this));
    }
}

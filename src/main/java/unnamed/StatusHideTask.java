/*
 * Each run marks the replay activity's timer as running. While the statusLL layout is visible and
 * auto-hide is enabled, it also adds one to the activity's hide counter. When the counter reaches
 * 4, the layout is set to GONE and the counter goes back to 0. The activity is reached through the
 * ReplayTimerTask given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;

public final class StatusHideTask implements Runnable {

    public final ReplayTimerTask holder;

    @Override
    public final void run() {
        CCVideoLivingReplayActivity.setTimerRunning(holder.activity, true);
        LinearLayout linearLayout = (LinearLayout) this.holder.activity._$_findCachedViewById(R.id.statusLL);
        // hides the status bar once it has stayed visible for four ticks
        if (linearLayout.getVisibility() == View.VISIBLE && CCVideoLivingReplayActivity.isAutoHideEnabled(this.holder.activity)) {
            CCVideoLivingReplayActivity cCVideoLivingReplayActivity = this.holder.activity;
            // A run with the bar hidden or auto-hide off leaves the counter unchanged, so it keeps
            // its value for the next visible run.
            CCVideoLivingReplayActivity.setHideCount(cCVideoLivingReplayActivity, CCVideoLivingReplayActivity.getHideCount(cCVideoLivingReplayActivity) + 1);
            if (CCVideoLivingReplayActivity.getHideCount(this.holder.activity) >= 4) {
                LinearLayout linearLayout2 = (LinearLayout) this.holder.activity._$_findCachedViewById(R.id.statusLL);
                linearLayout2.setVisibility(View.GONE);
                // Resetting to 0 restarts the count for the next time the bar is visible.
                CCVideoLivingReplayActivity.setHideCount(this.holder.activity, 0);
            }
        }
    }

    public StatusHideTask(ReplayTimerTask timerTask) {
        holder = timerTask;
    }
    }

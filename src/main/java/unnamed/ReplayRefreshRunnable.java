package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

/**
 * The status bar has been shown long enough: it hides, and its count starts again.
 */
public final class ReplayRefreshRunnable implements Runnable {
    public final ReplayChatTask task;

    public ReplayRefreshRunnable(ReplayChatTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.activity.getCachedView(R.id.statusLL).setVisibility(View.GONE);
        CCDocLivingReplayActivity.setMsgIndex(this.task.activity, 0);
    }
}

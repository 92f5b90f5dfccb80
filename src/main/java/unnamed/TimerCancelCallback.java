/*
 * When the dismiss listener fires, marks the owner's live activity as ready and cancels its
 * polling task and its timer. Either of these may be absent, and then it is skipped.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCancelCallback implements PracticeDialogManager.DismissListener {
    public final PracticeStatsRunnable owner;

    @Override
    public final void onDismiss() {
        CCDocLivingActivity.setLiveReady(this.owner.activity, true);
        TimerTask task = CCDocLivingActivity.getPollTask(this.owner.activity);
        if (task != null) {
            task.cancel();
        }
        Timer timer = CCDocLivingActivity.getPollTimer(this.owner.activity);
        if (timer != null) {
            timer.cancel();
        }
    }

    public TimerCancelCallback(PracticeStatsRunnable practiceStatsRunnable) {
        this.owner = practiceStatsRunnable;
    }
}

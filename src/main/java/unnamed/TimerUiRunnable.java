package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;

/**
 * While the practice's statistics are open, they are asked for again (every two seconds).
 */
public final class TimerUiRunnable implements Runnable {
    public final LivingTimerTask task;

    public TimerUiRunnable(LivingTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DWLive.getInstance().getPracticeStatis(this.task.owner.info.getPracticeId());
    }
}

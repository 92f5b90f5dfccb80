/*
 * When a Timer fires this task, it posts a DelayedPostRunnable wrapping this task to the owner's
 * handler instead of working on the timer thread.
 */
package unnamed;

import java.util.TimerTask;

public class DelayedPostTask extends TimerTask {
    public final AnalyticsTracker owner;

    public DelayedPostTask(AnalyticsTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.handler.post(new DelayedPostRunnable(this));
    }
}

/*
 * When a Timer fires this task, it passes a DelayedDispatchRunnable built from this task, which
 * carries both controllers, to EventBus2.exec instead of doing the work itself.
 */
package unnamed;

import java.util.TimerTask;

public class DelayedDispatchTask extends TimerTask {
    public final ChatController primary;
    public final ChatController secondary;

    public DelayedDispatchTask(ChatController primary, ChatController secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        EventBus2.exec(new DelayedDispatchRunnable(this));
    }
}

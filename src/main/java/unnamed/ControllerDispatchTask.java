/*
 * Timer task that, each time it fires, wraps itself in a ControllerDispatchRunnable and hands it
 * to TaskRunner2.runOrQueue.
 */
package unnamed;

import java.util.TimerTask;

public class ControllerDispatchTask extends TimerTask {

    public final Controller secondary;
    public final Controller primary;

    public ControllerDispatchTask(Controller primary, Controller secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        TaskRunner2.runOrQueue(new ControllerDispatchRunnable(this));
    }
}

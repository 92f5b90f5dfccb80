/*
 * When run, posts a new ObservablePairTask to EventThread, built from this runnable so the task
 * can reach both stored event sources through it.
 */
package unnamed;

public class ObservablePairRunnable implements Runnable {

    public final EventSource primary;
    public final EventSource secondary;

    public ObservablePairRunnable(EventSource primary, EventSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        EventThread.post(new ObservablePairTask(this));
    }
}

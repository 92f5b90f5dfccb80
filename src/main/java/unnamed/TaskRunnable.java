/*
 * Runnable that calls PushServiceProxy.trigger each time it runs and keeps a reference to the
 * PendingTask it was built with.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final PendingTask task;

    public TaskRunnable(PendingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        PushServiceProxy.trigger();
    }
}

/*
 * Runnable that runs Worker.doWork on the given worker, printing the stack trace of any Exception
 * instead of letting it leave run.
 */
package unnamed;

public class BackgroundTask implements Runnable {

    public final Worker worker;

    public BackgroundTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            Worker.doWork(worker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Base Runnable that builds a thread name once, from nl.a(format, args), and gives the current
 * thread that name while execute runs.
 */
package unnamed;

public abstract class NamedRunnable implements Runnable {
    public NamedRunnable(String format, Object... args) {
        this.threadName = nl.a(format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);

        // The finally block restores the previous name even when execute throws, so the thread
        // does not keep the task's name.
        try {
            this.execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }

    }

    public final String threadName;
}

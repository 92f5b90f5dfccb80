/*
 * Thread with a volatile stop flag. requestStop sets the flag and isStopRequested reads it, and
 * volatile makes the write visible across threads. Its run does no work.
 */
package unnamed;

public class StoppableThread extends Thread {
    public volatile boolean stopRequested;

    public StoppableThread(String name) {
        super(name);
    }

    public boolean isStopRequested() {
        return this.stopRequested;
    }

    public void requestStop() {
        this.stopRequested = true;
    }

    @Override
    public void run() {
        if (this.stopRequested) {
        }
    }
}

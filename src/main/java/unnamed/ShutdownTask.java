/*
 * When run, calls dispatchPending and then dispatchDeferred on its StateDispatcher, in that order.
 */
package unnamed;

public class ShutdownTask implements Runnable {
    public final StateDispatcher owner;

    @Override
    public void run() {
        StateDispatcher.dispatchPending(this.owner);
        StateDispatcher.dispatchDeferred(this.owner);
    }

    public ShutdownTask(StateDispatcher owner) {
        this.owner = owner;
    }
}

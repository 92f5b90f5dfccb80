/*
 * Starts closing a Connector2 that is OPENING or OPEN: it marks the connector CLOSING, then runs
 * cleanupFn, a ForcedCloseTask. That happens at once, after the write buffer drains, or through
 * UpgradeRunnable while an upgrade is in progress. Any other state makes the run do nothing.
 */
package unnamed;

public class TaskCloseRunner implements Runnable {
    @Override
    public void run() {
        if (Connector2.getReadyState(this.owner) == Connector2.ReadyState.OPENING || Connector2.getReadyState(this.owner) == Connector2.ReadyState.OPEN) {
            // Setting CLOSING first makes a repeated run skip everything.
            Connector2.setReadyState(this.owner, Connector2.ReadyState.CLOSING);
            Connector2 self = this.owner;
            Runnable cleanupFn = new ForcedCloseTask(this, self);

            // The one-element array lets UpgradeCallback and UpgradeRunnable share one holder for
            // the callback.
            final Emitter3.EventListener[] onUpgrade = new Emitter3.EventListener[1];
            onUpgrade[0] = (new UpgradeCallback(this, this.owner, onUpgrade, cleanupFn));

            Runnable onCloseRunnable = new UpgradeRunnable(this, this.owner, onUpgrade);
            if (this.owner.writeBuffer.size() > 0) {
                this.owner.on("drain", new DrainListener(this, onCloseRunnable, cleanupFn));
            } else if (Connector2.isUpgrading(this.owner)) {
                onCloseRunnable.run();
            } else {
                cleanupFn.run();
            }

        }
    }

    public TaskCloseRunner(Connector2 owner) {
        this.owner = owner;
    }

    public final Connector2 owner;


}

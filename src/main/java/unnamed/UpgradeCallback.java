/*
 * A listener that, when fired, detaches listeners[0] from target's upgrade and upgradeError events
 * and then runs onComplete. Its arguments are ignored, and only the first array element is
 * removed.
 */
package unnamed;

public class UpgradeCallback implements Emitter3.EventListener {
    public final TaskCloseRunner owner;
    public final Runnable onComplete;
    public final Emitter3.EventListener[] listeners;
    public final Connector2 target;

    public UpgradeCallback(TaskCloseRunner owner, Connector2 target, Emitter3.EventListener[] listeners, Runnable onComplete) {
        this.owner = owner;
        this.target = target;
        this.listeners = listeners;
        this.onComplete = onComplete;
    }

    @Override
    public void call(Object... args) {
        target.removeListener("upgrade", listeners[0]);
        target.removeListener("upgradeError", listeners[0]);
        onComplete.run();
    }
}

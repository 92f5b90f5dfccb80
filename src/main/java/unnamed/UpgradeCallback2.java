/*
 * Callback that, when called with any arguments, passes "upgrade" and then "upgradeError", each
 * with the first listener, to emitter.a, and then runs onDone.
 */
package unnamed;

public class UpgradeCallback2 implements Vh.a {
    public final hj parent;
    public final ci emitter;
    public final Vh.a[] listeners;
    public final Runnable onDone;

    public UpgradeCallback2(hj parent, ci emitter, Vh.a[] listeners, Runnable onDone) {
        this.parent = parent;
        this.emitter = emitter;
        this.listeners = listeners;
        this.onDone = onDone;
    }

    @Override
    public void call(Object... args) {
        // Only listeners[0] is used. An empty array throws ArrayIndexOutOfBoundsException before
        // onDone runs.
        this.emitter.a("upgrade", this.listeners[0]);
        this.emitter.a("upgradeError", this.listeners[0]);
        this.onDone.run();
    }
}

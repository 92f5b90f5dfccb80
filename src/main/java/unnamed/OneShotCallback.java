/*
 * Runs a shared action at most once: the single-element arrays are shared with the creator, so the
 * run flag and the cleared slot are seen by it too.
 */
package unnamed;

public class OneShotCallback implements mt.a {

    public final Tt tracker;
    public final boolean[] hasRun;
    public final Runnable[] actions;
    public final Xt[] closeables;

    public OneShotCallback(Tt tracker, boolean[] hasRun, Runnable[] actions, Xt[] closeables) {
        this.tracker = tracker;
        this.hasRun = hasRun;
        this.actions = actions;
        this.closeables = closeables;
    }

    @Override
    public void call(Object... args) {
        if (hasRun[0]) {
            return;
        }
        hasRun[0] = true;
        actions[0].run();
        // Only the first call reaches here; later calls return at the flag check, before touching
        // the slot that is now null.
        closeables[0].b();
        closeables[0] = null;
    }
}

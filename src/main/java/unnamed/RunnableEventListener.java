/*
 * Event listener that runs the stored Runnable on every call and ignores the event arguments.
 */
package unnamed;

public class RunnableEventListener implements mt.a {
    public final Tt owner;
    public final Runnable runnable;

    public RunnableEventListener(Tt owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void call(Object... args) {
        runnable.run();
    }
}

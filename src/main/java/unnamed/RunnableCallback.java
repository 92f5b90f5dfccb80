/*
 * Emitter listener that ignores its arguments and, on each call, hands a new CallbackTask wrapping
 * this callback to TaskRunner.execute.
 */
package unnamed;

public class RunnableCallback implements Emitter.Listener {

    public final TaskOwner owner;
    public final Runnable action;

    public RunnableCallback(TaskOwner owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void call(Object... params) {
        TaskRunner.execute(new CallbackTask(this));
    }
}

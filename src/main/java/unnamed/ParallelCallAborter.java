/*
 * Listener that gets the task which succeeded and calls the abort callback when the other entry in
 * tasks is different.
 */
package unnamed;

// helper class to abort incomplete parallel calls
public class ParallelCallAborter implements Emitter3.EventListener {
    public final Connector2 connector;
    public final PlayerState[] tasks;
    public final Emitter3.EventListener callback;

    public ParallelCallAborter(Connector2 connector, PlayerState[] tasks, Emitter3.EventListener callback) {
        this.connector = connector;
        this.tasks = tasks;
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        // The first argument must be a PlayerState; any other type throws ClassCastException.
        PlayerState success = (PlayerState)args[0]; // successful task
        // Tasks are compared by name, so a success from the task held in tasks[0] does nothing,
        // and so does an empty slot.
        if (tasks[0] != null && !success.name.equals(tasks[0].name)) {
            Connector2.getLogger().fine(String.format("'%s' works - aborting '%s'", success.name, tasks[0].name));
            // The callback is called with no arguments.
            callback.call(); // abort task
        }
    }
}

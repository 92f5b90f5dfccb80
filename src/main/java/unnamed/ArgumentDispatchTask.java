/*
 * Runnable that forwards the first argument of an event to the target's receiver, choosing the
 * text or binary handler by the argument's runtime type.
 */
package unnamed;

public class ArgumentDispatchTask implements Runnable {

    public final DispatchOwner target;
    public final Object[] args;

    public ArgumentDispatchTask(DispatchOwner target, Object[] args) {
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        // With no arguments arg1 is null, and a value that is neither String nor byte[] is dropped
        // without any call.
        Object arg1 = args.length > 0 ? args[0] : null;

        if (arg1 instanceof String) {
            target.receiver.handleText((String) arg1);
        } else if (arg1 instanceof byte[]) {
            target.receiver.handleBinary((byte[]) arg1);
        }
    }

}

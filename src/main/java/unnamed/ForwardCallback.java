package unnamed;

/**
 * Emitter listener that ignores every argument it receives and calls Qh.b with its owner on each
 * event.
 */
public class ForwardCallback implements Emitter.Listener {
    public final Qh owner;

    @Override
    public void call(Object... objects) {
        Qh.b(owner);
    }

    public ForwardCallback(Qh owner) {
        this.owner = owner;
    }
}

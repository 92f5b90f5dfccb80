/*
 * Marks the target EventTransport writable, then emits a "drain" event with no arguments on it.
 */
package unnamed;

public class DrainTask implements Runnable {
    public final EventTransport outer;
    public final EventTransport target;

    public DrainTask(EventTransport outer, EventTransport target) {
        this.outer = outer;
        this.target = target;
    }

    @Override
    public void run() {
        EventTransport transport = this.target;
        // Set before the emit, so listeners reacting to "drain" already see the transport as
        // writable.
        transport.writable = true;
        transport.emit("drain", new Object[0]);
    }
}

/*
 * Runnable that shuts the connector down: it reports a close with reason "forced close" through
 * Connector2.onClose, logs at fine level, then closes the active transport.
 */
package unnamed;

/**
 * This class forces closure of underlying transport.
 */
public class ForcedCloseTask implements Runnable {

    public final TaskCloseRunner socketOwner;
    public final Connector2 transport;

    public ForcedCloseTask(TaskCloseRunner owner, Connector2 connector) {
        socketOwner = owner;
        transport = connector;
    }

    @Override
    public void run() {
        Connector2.onClose(transport, "forced close");
        Connector2.logger().fine("socket closing - telling transport to close");
        transport.activeTransport.close();
    }
}

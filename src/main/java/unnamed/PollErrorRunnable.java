/*
 * Reports an "xhr poll error" to the transport's event node, attaching the first argument as the
 * cause only when it is an Exception; empty arguments give a null cause.
 */
package unnamed;

public class PollErrorRunnable implements Runnable {
    public final Object[] args;
    public final Connection transport;

    public PollErrorRunnable(Connection transport, Object[] args) {
        this.transport = transport;
        this.args = args;
    }

    @Override
    public void run() {
        Object[] objArr = this.args;
        EventNode.onError(this.transport.eventNode, "xhr poll error", objArr.length > 0 && (objArr[0] instanceof Exception) ? (Exception) objArr[0] : null);
    }
}

/*
 * Opens a transport for the socket. It chooses websocket or falls back to another listed
 * transport, marks the socket as opening, creates the connection, stores it on the socket and then
 * opens it.
 */
package unnamed;

public class WebSocketConnectTask2
        implements Runnable {
    public final SocketManager2 socket;

    public WebSocketConnectTask2(SocketManager2 socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        String transport = "websocket";
        // fall back to the first listed transport when websocket cannot be used directly
        if ((!SocketManager2.isUpgradeEnabled(socket))
                || (!SocketManager2.isWebsocketReady())
                || (!SocketManager2.getTransports(socket).contains("websocket"))) {

            // With no transports listed, it queues a ConnectTaskRunnable for the next tick and
            // returns, leaving the ready state unchanged.
            if (SocketManager2.getTransports(socket).size() == 0) {
                EventBus2.nextTick(new ConnectTaskRunnable(this, this.socket));
                return;
            }

            transport = (String) SocketManager2.getTransports(socket).get(0);
        }
        SocketManager2.setReadyState(socket, SocketManager2.State.OPENING);

        Connection conn = SocketManager2.createTransport(socket, transport);
        // The connection is stored on the socket before open() runs, so the socket already holds
        // it when opening starts.
        SocketManager2.setTransport(socket, conn);

        conn.open();
    }
}

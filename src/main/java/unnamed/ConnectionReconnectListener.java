/*
 * Listener for the socket's reconnecting event that logs the attempt count, marks the socket
 * ready, then counts one more attempt.
 */
package unnamed;

public class ConnectionReconnectListener implements EventEmitter.Listener {
    public final SocketClient2 connection;

    public ConnectionReconnectListener(SocketClient2 socketClient2) {
        this.connection = socketClient2;
    }

    @Override
    public void call(Object... objArr) {
        LogUtil.debug(SocketClient2.getTag(this.connection), "onReconnecting ----EVENT_RECONNECTING " + SocketClient2.getReconnectCount(this.connection));
        this.connection.onSocketReady();
        // Raised after logging, so each log line shows the count from before this attempt.
        SocketClient2.incrementReconnectCount(this.connection);
    }
}

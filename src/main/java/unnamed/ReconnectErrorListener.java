/*
 * Reconnect-error callback that logs the event under the socket's tag and then forwards it to
 * onReconnectError; the event arguments are ignored.
 */
package unnamed;

public class ReconnectErrorListener implements Vh.a {
    public ReconnectErrorListener(SocketClient2 socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        LogUtil.log(SocketClient2.getTag(socket), "onReconnect error ---- EVENT_RECONNECT_ERROR");
        socket.onReconnectError();
    }

    public final SocketClient2 socket;
}

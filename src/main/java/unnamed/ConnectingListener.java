/*
 * Logs each connecting event under the client's tag, then calls the client's onConnectTimeout
 * handler.
 */
package unnamed;

public class ConnectingListener implements Emitter.Listener {

    public final SocketClient2 client;

    public ConnectingListener(SocketClient2 client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        LogUtil.log(SocketClient2.getTag(client), "EVENT_CONNECTING");
        client.onConnectTimeout();
    }
}

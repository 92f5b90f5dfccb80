/*
 * Socket event listener for the reconnect event. It ignores its arguments, resets the client's
 * reconnect count, logs under the client's tag and then calls onReconnect.
 */
package unnamed;

public class ReconnectListener implements Emitter.Listener {
    public final SocketClient2 client;

    public ReconnectListener(SocketClient2 client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        // The counter is zeroed before onReconnect runs.
        SocketClient2.setReconnectCount(this.client, 0);
        LogUtil.log(SocketClient2.getTag(this.client), "onReconnect ---- EVENT_RECONNECT");
        this.client.onReconnect();
    }
}

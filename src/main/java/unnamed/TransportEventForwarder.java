/*
 * An event listener that re-emits whatever arguments it receives, unchanged, as a "transport"
 * event on the held socket client.
 */
package unnamed;

public class TransportEventForwarder implements Emitter.EventListener {
    public final Manager manager;
    public final SocketClient socket;

    public TransportEventForwarder(Manager manager, SocketClient socketClient) {
        this.manager = manager;
        this.socket = socketClient;
    }

    @Override
    public void call(Object... objects) {
        this.socket.emit("transport", objects);
    }
}

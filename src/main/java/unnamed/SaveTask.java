/*
 * Runnable that passes one body's content, with the adapter's secondary handler, to the WebSocket
 * log save when the task runs.
 */
package unnamed;

public class SaveTask implements Runnable {
    public final SocketListenerAdapter manager;
    public final HttpBody item;

    public SaveTask(SocketListenerAdapter manager, HttpBody item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        WebSocketLog.save(this.manager.secondaryHandler, this.item.getContent());
    }
}

/*
 * A Runnable that sends the stored string as a "message" event on the given connector through
 * Connector2.send, passing the callback along.
 */
package unnamed;

public class MessageSendTask implements Runnable {
    public final Runnable callback;
    public final String message;
    public final Connector2 connector;

    public MessageSendTask(Connector2 connector, String str, Runnable runnable) {
        this.connector = connector;
        this.message = str;
        this.callback = runnable;
    }

    @Override
    public void run() {
        Connector2.send(this.connector, "message", this.message, this.callback);
    }
}

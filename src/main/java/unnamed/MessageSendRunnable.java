/*
 * Defers a call to Tt's static a, passing the stored sender, the event name "message", the data
 * bytes and the callback, all fixed at construction.
 */
package unnamed;

public class MessageSendRunnable implements Runnable {
    public final Tt sender;
    public final byte[] data;
    public final Runnable callback;

    public MessageSendRunnable(Tt sender, byte[] data, Runnable callback) {
        this.sender = sender;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        Tt.a(sender, "message", data, callback);
    }
}

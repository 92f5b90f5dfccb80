/*
 * Deferred send: when run, it emits a "message" event on the stored Transport through the static
 * emit helper, passing the byte payload and the callback captured at construction.
 */
package unnamed;

public class CallbackRunnable implements Runnable {

    public final Transport target;
    public final byte[] data;
    public final Runnable callback;

    public CallbackRunnable(Transport target, byte[] data, Runnable callback) {
        this.target = target;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        Transport.emit(target, "message", this.data, this.callback);
    }
}

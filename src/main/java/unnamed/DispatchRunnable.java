/*
 * Runnable that passes its stored message, with the owner's responseCallback, to DataSync.deliver
 * on whichever thread runs it.
 */
package unnamed;

public class DispatchRunnable implements Runnable {

    public final HttpCallback owner;
    public final String message;

    public DispatchRunnable(HttpCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        DataSync.deliver(owner.responseCallback, message);
    }
}

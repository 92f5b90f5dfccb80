/*
 * Acknowledgement that, when called, wraps itself and the received arguments in a new oh instance
 * and hands it to EventThread.a, carrying the stored sockets, flag array and index.
 */
package unnamed;

public class ThreadedCallWrapper implements Ack {
    public final Socket successCallback;
    public final boolean[] flag;
    public final int i;
    public final Socket failureCallback;

    public ThreadedCallWrapper(Socket successCallback, boolean[] flag, int i, Socket failureCallback) {
        this.successCallback = successCallback;
        this.flag = flag;
        this.i = i;
        this.failureCallback = failureCallback;
    }

    @Override
    public void call(final Object... args) {
        EventThread.a(new oh(this, args));
    }
}

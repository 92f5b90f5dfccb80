/*
 * Write callback for a batch of packets. Each call sends one String or byte[] over the transport's
 * socket and decrements a counter that all callbacks of the batch share, running done when it
 * reaches zero.
 */
package unnamed;

public class WebSocketWriteCallback implements Iu.b {
    public final Du outer;
    public final int[] remaining;
    public final Du transport;
    public final Runnable done;

    public WebSocketWriteCallback(Du outer, Du transport, int[] remaining, Runnable done) {
        this.outer = outer;
        this.transport = transport;
        this.remaining = remaining;
        this.done = done;
    }

    @Override
    public void a(Object obj) {
        try {
            if (obj instanceof String) {
                Du.c(this.transport).send((String) obj);
            } else if (obj instanceof byte[]) {
                Du.c(this.transport).d(Zm.d((byte[]) obj));
            }
        } catch (IllegalStateException e) {
            Du.h().fine("websocket closed before we could write");
        }
        // run the completion callback once the last pending packet is written
        int[] counter = this.remaining;
        // remaining is a one-element array shared by every callback of a batch: with 3 packets,
        // the third call brings it to 0 and runs done. Objects of any other type are counted
        // without being sent.
        int left = counter[0] - 1;
        counter[0] = left;
        if (left == 0) {
            this.done.run();
        }
    }
}

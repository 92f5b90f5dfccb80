/*
 * Named task that reports a reset for one request id and its ErrorCode2 to the Http2Writer owner's
 * reset observer, then removes that id from the owner's pending requests.
 */
package unnamed;

public class RequestTask extends NamedRunnable {
    public final Http2Writer owner;
    public final int requestId;
    public final ErrorCode2 callback;

    public RequestTask(Http2Writer owner, String format, Object[] objects, int requestId, ErrorCode2 callback) {
        super(format, objects);
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this.owner.resetObserver.onReset(this.requestId, this.callback);
        // Only the removal holds the owner's monitor. The observer call above runs without that
        // lock.
        synchronized (this.owner) {
            this.owner.pendingRequests.remove(this.requestId);
        }
    }
}

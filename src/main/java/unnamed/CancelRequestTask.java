/*
 * Background task that asks the connection's push observer about a pushed request. If the observer
 * returns true, it resets that stream with CANCEL and removes the stream id from the pending push
 * set.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class CancelRequestTask extends NamedRunnable {
	public final Http2Connection connection;
	public final int streamId;
	public final List requestHeaders;

	@Override
	public void execute() {
		if (this.connection.pushObserver.onRequest(this.streamId, this.requestHeaders)) {
			try {
				this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
				// An IOException from the reset skips this removal, so the stream id stays listed.
				synchronized (this.connection) {
					this.connection.currentPushRequests.remove(this.streamId);
				}
			} catch (IOException e) {
			}
		}
	}

	public CancelRequestTask(Http2Connection connection, String format, Object[] args, int streamId, List requestHeaders) {
		super(format, args);
		this.connection = connection;
		this.streamId = streamId;
		this.requestHeaders = requestHeaders;
	}
}

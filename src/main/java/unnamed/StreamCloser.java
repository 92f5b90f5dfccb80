/*
 * Socket stream pair whose close reports the allocator's current stream as finished rather than
 * closing the streams itself; the connection handle is stored alongside.
 */
package unnamed;

import java.io.IOException;

public class StreamCloser extends SocketStreams.Base {
    public final StreamAllocator allocator;
    public final ConnectionHandle connection;

    public StreamCloser(ConnectionHandle connectionHandle, boolean flag, SourceStream source, SinkStream sink, StreamAllocator streamAllocator) {
        super(flag, source, sink);
        this.connection = connectionHandle;
        this.allocator = streamAllocator;
    }

    @Override
    public void close() throws IOException {
        this.allocator.finish(true, this.allocator.currentStream(), -1, null);
    }
}

/*
 * Sink that discards data: write skips byteCount bytes of the source buffer, flush and close do
 * nothing, and timeout returns NONE.
 */
package unnamed;

import java.io.IOException;

public final class SkipSink implements Sink {
    @Override
    public void write(Buffer3 source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
    }
}

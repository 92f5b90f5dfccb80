/*
 * Writes Buffer2 contents to an OutputStream one segment at a time. Each chunk is removed from the
 * buffer as it is written, and a segment is recycled once it is used up. timeout is checked before
 * each chunk. flush and close go straight to the stream, and an IOException from write comes out
 * unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class OutputStreamSink implements ByteSink2 {
    @Override
    public void write(@NotNull Buffer2 source, long byteCount) {
        try {
            // byteCount must be non-negative and at most source.size().
            Util.checkOffsetAndCount(source.size(), 0L, byteCount);

            while(byteCount > 0L) {
                // The timeout is checked once per chunk, so one blocking out.write call is not
                // interrupted by it.
                timeout.throwIfReached();
                Segment head = source.head;

                int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
                out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= (long)toCopy;
                // The size shrinks after each chunk, so if a write fails partway the buffer still
                // matches what is left unwritten.
                source.setSize(source.size() - (long)toCopy);
                // A used-up head is unlinked and returned to the pool, so the next pass reads the
                // following segment.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.INSTANCE.recycle(head);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return timeout;
    }

    @Override
    @NotNull
    public String toString() {
        return "sink(" + out + ")";
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(@NotNull OutputStream out, @NotNull Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    // write() does not declare IOException, so it is rethrown unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Compresses bytes written to it with a Deflater and pushes the compressed output into a buffered
 * ByteSink. write hands each source segment to the deflater as input, then deflate drains output
 * into the sink's buffer until the deflater asks for more input. flush does the same with a sync
 * flush and then flushes the sink. close finishes the compressed stream, ends the deflater and
 * closes the sink, so the Deflater belongs to this sink once passed in.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    public final ByteSink sink;
    public final Deflater deflater;
    public boolean closed;

    @Override
    public IoTimeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Loops until the deflater produces nothing and needs input, so all pending input has been
     * consumed when it returns.
     */
    private final void deflate(boolean syncFlush) throws IOException {
        Buffer3 buffer = this.sink.buffer();

        while(true) {
            // Output goes into the free space of the tail segment, from limit up to the 8192-byte
            // segment size.
            BufferSegment s = buffer.writableSegment(1);
            int deflated = 0;
            if (syncFlush) {
                Deflater deflater = this.deflater;
                byte[] data = s.data;
                int limit = s.limit;
                // 2 is Deflater.SYNC_FLUSH
                deflated = deflater.deflate(data, limit, 8192 - limit, 2);
            } else {
                Deflater deflater = this.deflater;
                byte[] data = s.data;
                int limit = s.limit;
                // Without a flush mode the deflater may hold output back, so a call can produce
                // zero bytes while still keeping input.
                deflated = deflater.deflate(data, limit, 8192 - limit);
            }

            if (deflated > 0) {
                s.limit += deflated;
                buffer.size += (long)deflated;
                this.sink.emitCompleteSegments();
            } else {
                if (this.deflater.needsInput()) {
                    // A segment that was taken but received no bytes is unlinked and recycled so
                    // no empty segment is left in the buffer.
                    if (s.pos == s.limit) {
                        buffer.head = s.pop();
                        BufferSegmentPool.recycle(s);
                    }

                    return;
                }
            }
        }
    }

    @Override
    public void write(Buffer3 source, long byteCount) throws IOException {

        IoUtil.checkOffsetAndCount(source.size, 0L, byteCount);

        while(byteCount > 0L) {

            BufferSegment head = source.head;


            // Works one segment at a time: for byteCount 10000 and a head holding 8192 readable
            // bytes, 8192 go first and then 1808.
            int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));


            this.deflater.setInput(head.data, head.pos, toDeflate);
            // The deflater must take in this whole chunk before head.pos moves and the segment is
            // recycled, because setInput refers to the segment's own array.
            this.deflate(false);


            source.size -= (long)toDeflate;
            head.pos += toDeflate;


            if (head.pos == head.limit) {
                source.head = head.pop();
                BufferSegmentPool.recycle(head);
            }


            byteCount -= (long)toDeflate;
        }

    }

    @Override
    public void flush() throws IOException {
        this.deflate(true);
        this.sink.flush();
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            // All three close steps run even if one fails, and only the first failure is rethrown;
            // closed is set either way, so a second close does nothing.
            Throwable thrown = (Throwable)null;

            try {
                this.finishDeflating();
            } catch (Throwable e) {
                thrown = e;
            }

            try {
                this.deflater.end();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            this.closed = true;
            if (thrown != null) {
                IoUtil.sneakyRethrow(thrown);
            }

        }
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    public DeflaterSink(ByteSink sink, Deflater deflater) {
        if (sink == null) {
            throw new IllegalArgumentException("source == null");
        }
        if (deflater == null) {
            throw new IllegalArgumentException("inflater == null");
        }
        this.sink = sink;
        this.deflater = deflater;
    }

    public DeflaterSink(Sink sink, Deflater deflater) {
        this(Okio.buffer(sink), deflater);
    }

    /**
     * finish marks the input as complete, so the following deflate writes out the rest of the
     * compressed stream.
     */
    public final void finishDeflating() throws IOException {
        this.deflater.finish();
        this.deflate(false);
    }
}

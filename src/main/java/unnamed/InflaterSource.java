/*
 * Source that decompresses bytes pulled from an upstream BufferedSource through a
 * java.util.zip.Inflater and writes them into a Buffer2 sink. read loops through three steps.
 * refill hands the inflater the head segment of the upstream buffer, inflate writes into the
 * sink's writable tail segment, and releaseInflatedBytes skips upstream the bytes the inflater has
 * consumed. bytesInBuffer is the bookkeeping these steps share, and close ends the inflater before
 * closing upstream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InflaterSource  implements Source {
    /**
     * Count of upstream bytes last handed to the inflater but not yet skipped from the source;
     * zero when the inflater holds no input taken from it.
     */
    public int bytesInBuffer;
    public boolean closed;
    public final BufferedSource source;
    public final Inflater inflater;

    public InflaterSource(@org.jetbrains.annotations.NotNull BufferedSource source, @org.jetbrains.annotations.NotNull Inflater inflater) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        this.source = source;
        this.inflater = inflater;
    }

    public InflaterSource(@org.jetbrains.annotations.NotNull Source source, @org.jetbrains.annotations.NotNull Inflater inflater) {
        this(Okio.buffer(source), inflater);
    }

    // Feeds the inflater with the next segment of the source; returns true if the source is exhausted.
    public final boolean refill() throws java.io.IOException {
        if (!this.inflater.needsInput()) {
            return false;
        } else {
            this.releaseInflatedBytes();
            // Input is replaced only once the inflater has consumed all of it; leftover input
            // while the inflater still asks for more is treated as an illegal state.
            boolean allConsumed = this.inflater.getRemaining() == 0;
            if (allConsumed) {
                if (this.source.exhausted()) {
                    return true;
                } else {
                    // The inflater is given the head segment's array and range directly, so those
                    // bytes remain in the upstream buffer until releaseInflatedBytes skips them.
                    Segment head = this.source.getBuffer().head;
                    if (head != null) {
                        this.bytesInBuffer = head.limit - head.pos;
                        this.inflater.setInput(head.data, head.pos, this.bytesInBuffer);
                        return false;
                    } else {
                        throw null;
                    }

                }
            } else {
                String message = "?";
                throw new IllegalStateException(message.toString());
            }
        }
    }

    public long read(@org.jetbrains.annotations.NotNull Buffer2 sink, long byteCount) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        // Negative counts are rejected before the closed check, and a zero count returns 0 without
        // touching the inflater.
        boolean nonNegative = byteCount >= 0L;
        if (!nonNegative) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        } else {
            boolean open = !this.closed;
            if (!open) {
                String message = "closed";
                throw new IllegalStateException(message.toString());
            } else if (byteCount == 0L) {
                return 0L;
            } else {
                while(true) {
                    boolean sourceExhausted = this.refill();

                    try {
                        Segment s = sink.writableSegment(1);
                        // Each read fills at most the free space of one segment. With 8192-byte
                        // segments and a limit of 8000, toRead is min(byteCount, 192).
                        int toRead = (int)Math.min(byteCount, (long)(8192 - s.limit));
                        int bytesInflated = this.inflater.inflate(s.data, s.limit, toRead);
                        // A read returns as soon as any bytes are produced, so callers may get
                        // fewer than byteCount.
                        if (bytesInflated > 0) {
                            s.limit += bytesInflated;
                            sink.setSize(sink.size() + (long)bytesInflated);
                            return (long)bytesInflated;
                        }

                        // The end of the compressed stream and a dictionary request are both
                        // reported as -1. Unconsumed input is released first, and an empty tail
                        // segment taken for this read is returned to the pool.
                        if (this.inflater.finished() || this.inflater.needsDictionary()) {
                            this.releaseInflatedBytes();
                            if (s.pos == s.limit) {
                                sink.head = s.pop();
                                SegmentPool.INSTANCE.recycle(s);
                            }

                            return -1L;
                        }

                        // Zero output while upstream is already exhausted means the compressed
                        // data ended early.
                        if (sourceExhausted) {
                            throw new EOFException("source exhausted prematurely");
                        }
                    } catch (DataFormatException e) {
                        // Corrupt deflate data surfaces as an IOException wrapping the
                        // DataFormatException.
                        throw new IOException(e);
                    }
                }
            }
        }
    }

    @org.jetbrains.annotations.NotNull
    public Timeout timeout() {
        return this.source.timeout();
    }

    public void close() throws java.io.IOException {
        // Only the first close has any effect; later calls do nothing.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }

    }

    private final void releaseInflatedBytes() throws java.io.IOException {
        if (this.bytesInBuffer != 0) {
            // For example, with 100 bytes given and 30 still held by the inflater, 70 are skipped
            // from the source and bytesInBuffer becomes 30.
            int toRelease = this.bytesInBuffer - this.inflater.getRemaining();
            this.bytesInBuffer -= toRelease;
            this.source.skip((long)toRelease);
        }
    }

}

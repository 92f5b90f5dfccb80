/*
 * Runs each write, flush and close of an inner sink inside a timeout watchdog: enter, call the
 * sink, then exit. If exit reports a timeout, an IOException from the sink is wrapped in a timeout
 * exception, and a call that succeeded throws a new one. write splits large counts into chunks of
 * about 64 KiB, so each chunk gets its own watchdog window. sneakyThrow lets checked exceptions
 * escape methods that declare none.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSink implements ByteSink2 {
    public final TimeoutWatchdog timeout;
    public final ByteSink2 sink;

    public TimeoutSink(TimeoutWatchdog timeoutWatchdog, ByteSink2 byteSink2) {
        this.timeout = timeoutWatchdog;
        this.sink = byteSink2;
    }

    @Override
    public void write(@NotNull Buffer2 source, long byteCount) {
        try {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // Checks offset 0 and byteCount against the source size before any bytes move.
            RangeChecks.checkBounds(source.size(), 0, byteCount);
            while (true) {
                // Each pass writes one chunk and subtracts it from byteCount, and a count of 0
                // returns at once. The head is reread every pass, so each chunk starts where the
                // last write left the source.
                long toWrite = 0;
                if (byteCount > 0) {
                    BufferSegment segment = source.head;
                    if (segment != null) {
                        while (true) {
                            // Whole segments are added until the chunk reaches 65536, so a chunk
                            // can pass that by part of a segment. With 8192-byte segments and
                            // 100000 bytes, the first chunk is 65536 and the second is 34464.
                            if (toWrite >= 65536) {
                                break;
                            }
                            toWrite += (long) (segment.limit - segment.pos);
                            // The last chunk is capped at byteCount, even if the segment holds
                            // more.
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            segment = segment.next;
                            // Running out of segments before the chunk is sized throws a
                            // NullPointerException.
                            if (!(segment != null)) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        TimeoutWatchdog timeoutWatchdog = this.timeout;
                        timeoutWatchdog.enter();
                        try {
                            try {
                                this.sink.write(source, toWrite);
                                Unit unit = Unit.INSTANCE;
                            } catch (IOException e) {
                                // If the watchdog timed out during the write, the IOException
                                // becomes the cause of a timeout exception; otherwise it is
                                // rethrown as is.
                                throw timeoutWatchdog.exit() ? timeoutWatchdog._access$newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            timeoutWatchdog.exit();
                            throw th;
                        }
                        // A write that completes after the deadline still fails, with a timeout
                        // exception that has no cause.
                        if (timeoutWatchdog.exit()) {
                            throw timeoutWatchdog._access$newTimeoutException((IOException) null);
                        }
                        byteCount -= toWrite;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void flush() {
        try {
            // Same enter, call, exit guard as write, without chunking.
            TimeoutWatchdog timeoutWatchdog = this.timeout;
            timeoutWatchdog.enter();
            try {
                try {
                    this.sink.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeoutWatchdog.exit() ? timeoutWatchdog._access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeoutWatchdog.exit();
                throw th;
            }
            if (timeoutWatchdog.exit()) {
                throw timeoutWatchdog._access$newTimeoutException((IOException) null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void close() {
        try {
            // A close that completes after the deadline still throws a timeout exception.
            TimeoutWatchdog timeoutWatchdog = this.timeout;
            timeoutWatchdog.enter();
            try {
                try {
                    this.sink.close();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeoutWatchdog.exit() ? timeoutWatchdog._access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeoutWatchdog.exit();
                throw th;
            }
            if (timeoutWatchdog.exit()) {
                throw timeoutWatchdog._access$newTimeoutException((IOException) null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    @NotNull
    public TimeoutWatchdog timeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public String toString() {
        return "AsyncTimeout.sink(" + this.sink + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

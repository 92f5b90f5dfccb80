/*
 * Sink that consumes and drops everything written to it: write skips the given byte count in the
 * source, flush and close do nothing, and no timeout applies.
 */
package unnamed;

import java.io.EOFException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardSink implements ByteSink2 {
    @Override
    public void write(@NotNull Buffer2 source, long byteCount) throws EOFException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}

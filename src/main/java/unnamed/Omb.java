/*
 * Wraps another Source and forwards reading, closing and timeout to it unchanged, so subclasses
 * can override only the calls they need to intercept. Both accessors return the same wrapped
 * source; the deprecated one is flagged at error level for Kotlin callers and points them to the
 * delegate property.
 */
package unnamed;

import java.io.IOException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class Omb implements Source {
    @NotNull
    public final Source delegate;

    public Omb(@NotNull Source delegate) {
        super();
        this.delegate = delegate;
    }

    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "delegate", imports = {}))
    @JvmName(name = "-deprecated_delegate")
    @NotNull
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @JvmName(name = "delegate")
    @NotNull
    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(@NotNull Buffer sink, long byteCount) throws IOException {
        // Returns whatever the wrapped source returns, including its byte count or end-of-stream
        // result.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the runtime subclass name around the wrapped source, e.g. a subclass named
        // Counting wrapping source S prints as Counting(S).
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}

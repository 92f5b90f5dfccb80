/*
 * Abstract ByteSink2 wrapper that passes write, flush, close and timeout straight to the sink
 * given at construction; subclasses override the calls they need to change.
 */
package unnamed;

import java.io.IOException;

import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;

public abstract class ForwardingSink implements ByteSink2 {
    @NotNull
    public final ByteSink2 delegate;

    public ForwardingSink(@NotNull ByteSink2 delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Error-level deprecated accessor kept under the JVM name -deprecated_delegate. Kotlin callers
     * are pointed at the delegate property, while delegate() gives Java callers the same field.
     */
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "delegate", imports = {}))
    @JvmName(name = "-deprecated_delegate")
    @NotNull
    public final ByteSink2 _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @JvmName(name = "delegate")
    @NotNull
    public final ByteSink2 delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the runtime subclass name around the delegate's own string; for example, a
        // subclass CountingSink wrapping a sink that prints S gives CountingSink(S).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(@NotNull Buffer2 source, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Only source is null-checked here; byteCount goes to the delegate unchecked.
        this.delegate.write(source, byteCount);
    }
}

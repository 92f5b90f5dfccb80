/*
 * Exposes a Buffer2 as a java.io.InputStream; each read consumes bytes from the wrapped buffer,
 * and close leaves that buffer as it is.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BufferInputStream extends InputStream {
    @NotNull
    public final Buffer2 buffer;

    @Override
    public int available() {
        // The buffer's size can exceed an int, so it is capped at Integer.MAX_VALUE.
        return (int) Math.min(this.buffer.size(), Integer.MAX_VALUE);
    }

    @Override
    public void close() {
    }

    @Override
    public int read() throws EOFException {
        // Masking with 255 turns a signed byte such as -1 into 255, which leaves -1 free to mean
        // an empty buffer.
        return this.buffer.size() > 0 ? this.buffer.readByte() & 255 : -1;
    }

    @Override
    @NotNull
    public String toString() {
        return this.buffer + ".inputStream()";
    }

    @Override
    public int read(@NotNull byte[] sink, int offset, int byteCount) {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        return this.buffer.read(sink, offset, byteCount);
    }

    public BufferInputStream(Buffer2 buffer) {
        this.buffer = buffer;
    }
}

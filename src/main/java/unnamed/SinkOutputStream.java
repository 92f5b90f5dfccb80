/*
 * Adapts a Buffer2 to java.io.OutputStream: single bytes go to writeByte and byte ranges go to
 * write, so data lands directly in the buffer.
 */
package unnamed;

import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class SinkOutputStream extends OutputStream {
    public final Buffer2 sink;

    public SinkOutputStream(Buffer2 buffer) {
        sink = buffer;
    }

    @Override // java.io.OutputStream
    public void close() {
    }

    @Override // java.io.OutputStream
    public void flush() {
    }

    @Override // java.io.OutputStream, java.lang.Object
    @NotNull
    public String toString() {
        // Yields the buffer's own string followed by ".outputStream()".
        StringBuilder sb = new StringBuilder();
        sb.append(sink);
        sb.append(".outputStream()");
        return sb.toString();
    }

    @Override // java.io.OutputStream
    public void write(int i) {
        sink.writeByte(i);
    }

    @Override // java.io.OutputStream
    public void write(@NotNull byte[] data, int i, int i2) {
        // The offset and length are passed through unchanged; range checks are left to the buffer.
        sink.write(data, i, i2);
    }
}

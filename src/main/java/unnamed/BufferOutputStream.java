/*
 * Adapts Buffer3 to java.io.OutputStream by forwarding single bytes and byte ranges straight into
 * the buffer.
 */
package unnamed;

import java.io.OutputStream;

public class BufferOutputStream  extends OutputStream {
    public final Buffer3 buffer;

    public BufferOutputStream(Buffer3 buffer) {
        this.buffer = buffer;
    }

    public String toString() {
        return buffer + ".outputStream()";
    }

    @Override
    public void write(int i) {
        buffer.writeByte((byte) i);
    }

    @Override
    public void write(byte[] bytes, int offset, int byteCount) {
        buffer.write(bytes, offset, byteCount);
    }

    /**
     * flush and close do nothing, so the buffer stays usable after the stream is closed.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}

/*
 * Reads lines from an InputStream through a fixed byte buffer, where start..end is the unread
 * window. readLine scans the window for LF, strips a CR that sits just before it, and refills when
 * the window is empty. A line that runs past the buffer is gathered across refills into an sv
 * writer. Reads and close lock on the stream, and close nulls the buffer so later reads throw.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public static final byte CR = 13;
    public static final byte LF = 10;
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public int start;
    public final InputStream stream;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * A null stream or charset throws NullPointerException before the capacity and charset checks;
     * only a charset equal to uv.a is accepted.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(uv.a)) {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    public boolean isEndOfInput() {
        return this.end == -1;
    }

    /**
     * Replaces the whole window with a fresh read. End of stream throws EOFException, so readLine
     * reports end of input by exception, not by returning null.
     */
    private void fillBuffer() throws IOException {
        int result = this.stream.read(this.buffer, 0, this.buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        this.start = 0;
        this.end = result;
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.start >= this.end) {
                fillBuffer();
            }
            int i = this.start;
            while (i != this.end) {
                if (this.buffer[i] == (byte) 10) {
                    // CR is stripped only when it lies inside the current window right before the
                    // LF. Example: buffer "ab\r\n" with start 0 finds LF at 3, so lineEnd is 2 and
                    // the line is "ab".
                    int lineEnd = (i == this.start || this.buffer[i - 1] != CR) ? i : i - 1;
                    String res = new String(this.buffer, this.start, lineEnd - this.start, this.charset.name());
                    this.start = i + 1;
                    return res;
                }
                i++;
            }
            sv out = new sv(this, (this.end - this.start) + 80);
            while (true) {
                out.write(this.buffer, this.start, this.end - this.start);
                // end is set to -1 before refilling, so if fillBuffer throws EOFException,
                // isEndOfInput then reports true.
                this.end = -1;
                fillBuffer();
                i = this.start;
                while (i != this.end) {
                    if (this.buffer[i] == (byte) 10) {
                        if (i != this.start) {
                            out.write(this.buffer, this.start, i - this.start);
                        }
                        this.start = i + 1;
                        return out.toString();
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}

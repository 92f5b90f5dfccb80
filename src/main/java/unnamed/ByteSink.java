/*
 * Byte output interface that joins Sink and WritableByteChannel. Callers write bytes, strings and
 * numbers into it, emit or flush send buffered bytes downstream, and buffer() exposes the Buffer3
 * behind it. Most write methods return the sink itself so that calls can chain, while writeAll
 * returns a long count.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

/**
 * 字节数据的接收单元, 用于将封装好的{@link Buffer3}中的字节内容接收.
 *
 * 可完成下游的流数据写入动作, 用于接收缓冲区数据
 */
public interface ByteSink extends Sink, WritableByteChannel {
    /**
     * 将输入源中的字节内容写入, 直到源中返回字节流的结尾位置.
     */
    long writeAll(StreamSource source) throws IOException;

    /**
     * 将字节串写入当前的下游中.
     */
    ByteSink writeByteString(HttpBody byteString) throws IOException;

    ByteSink writeSubstring(String str, int beginIndex, int endIndex) throws IOException;

    ByteSink writeSubstringCharset(String str, int beginIndex, int endIndex, Charset charset) throws IOException;

    ByteSink writeString(String string, Charset charset) throws IOException;

    ByteSink writeSource(StreamSource source, long byteCount) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;

    ByteSink writeUtf8CodePoint(int codePoint) throws IOException;

    ByteSink writeDecimalInt(int value) throws IOException;

    ByteSink writeHexadecimalInt(int value) throws IOException;

    @Override
    void flush() throws IOException;

    Buffer3 buffer();

    ByteSink writeDecimalLong(long v) throws IOException;

    ByteSink writeHexadecimalLong(long v) throws IOException;

    ByteSink writeLongLe(long v) throws IOException;

    ByteSink emit() throws IOException;

    ByteSink emitCompleteSegments() throws IOException;

    /**
     * These byte-array overloads return ByteSink so they chain with the other writes;
     * write(ByteBuffer), inherited from WritableByteChannel, still returns an int.
     */
    ByteSink write(byte[] source) throws IOException;

    ByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    ByteSink writeByte(int b) throws IOException;

    ByteSink writeInt(int i) throws IOException;

    ByteSink writeLong(long v) throws IOException;

    ByteSink writeShort(int s) throws IOException;

    /**
     * Lets code that expects a java.io.OutputStream write into this sink.
     */
    OutputStream outputStream();
}

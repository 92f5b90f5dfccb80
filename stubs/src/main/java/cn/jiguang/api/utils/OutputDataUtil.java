/*
 * Stand-in for JCore's OutputDataUtil: writes a request body for JCore's channel, big-endian.
 */
package cn.jiguang.api.utils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OutputDataUtil {
    private final ByteBuffer buffer;

    public OutputDataUtil(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
    }

    public void writeU8(int value) {
        buffer.put((byte) value);
    }

    public void writeU16(int value) {
        buffer.putShort((short) value);
    }

    public void writeU32(long value) {
        buffer.putInt((int) value);
    }

    public void writeU64(long value) {
        buffer.putLong(value);
    }

    public void writeByteArrayincludeLength(byte[] bytes) {
        writeU16(bytes.length);
        buffer.put(bytes);
    }

    public void writeU16At(int value, int position) {
        buffer.putShort(position, (short) value);
    }

    public int current() {
        return buffer.position();
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }
}

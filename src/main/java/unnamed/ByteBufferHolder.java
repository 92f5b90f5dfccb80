/*
 * Holds one ByteBuffer with a size, timestamp, flags word and a BufferMetadata, and grows the
 * buffer on demand while keeping the bytes already written. The allocation mode fixed at
 * construction decides whether growth uses heap or direct memory, or is refused with an
 * IllegalStateException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferHolder {

    /**
     * Modes checked by allocate; any value other than HEAP or DIRECT, including NONE, makes every
     * allocation throw.
     */
    public static final int BUFFER_TYPE_DIRECT = 2;
    public static final int BUFFER_TYPE_HEAP = 1;
    public static final int BUFFER_TYPE_NONE = 0;

    public final int allocationMode;
    public final BufferMetadata formatHolder = new BufferMetadata();
    public ByteBuffer data;
    public int flags = 0;
    public int size;
    public long timeUs;

    public ByteBufferHolder(int allocationMode) {
        this.allocationMode = allocationMode;
    }

    /**
     * Makes room for newCapacity more bytes past the current position: with capacity 100 and
     * position 40, a request of 50 needs 90 and keeps the buffer, while 80 needs 120, so a
     * 120-byte buffer replaces it.
     */
    public void ensureCapacity(int newCapacity) throws IllegalStateException {
        ByteBuffer data = this.data;
        if (data == null) {
            this.data = allocate(newCapacity);
            return;
        }
        int maxCapacity = data.capacity();
        int bytesCopied = this.data.position();
        int newCapacity2 = newCapacity + bytesCopied;
        if (maxCapacity >= newCapacity2) {
            return;
        }
        ByteBuffer newData = allocate(newCapacity2);
        // Copies bytes 0 to the old position into the new buffer, leaving its position there so
        // writing can continue.
        if (bytesCopied > 0) {
            ((Buffer) this.data).position(0);
            ((Buffer) this.data).limit(bytesCopied);
            newData.put(this.data);
        }
        this.data = newData;
    }

    public boolean hasFlagBit27() {
        return (this.flags & 0x8000000) != 0;
    }

    public boolean hasFlagBit2() {
        return (this.flags & 2) != 0;
    }

    private ByteBuffer allocate(int capacity) {
        if (this.allocationMode == BUFFER_TYPE_HEAP) {
            return ByteBuffer.allocate(capacity);
        }
        if (this.allocationMode == BUFFER_TYPE_DIRECT) {
            return ByteBuffer.allocateDirect(capacity);
        }
        ByteBuffer byteBuffer = this.data;
        throw new IllegalStateException(
                "Buffer too small ("
                        + (byteBuffer == null ? 0 : byteBuffer.capacity())
                        + " < "
                        + capacity
                        + ")");
    }

    public void clearData() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    public boolean hasFlagBit1() {
        return (this.flags & 1) != 0;
    }
}

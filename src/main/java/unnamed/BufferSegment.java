package unnamed;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared. When a segment's byte array is shared
 * its byte data may not be changed. The lone exception is that the owner segment is allowed to
 * append to the segment, writing data at {@code limit} and beyond. Positions, limits, prev, and
 * next references are not shared.
 */
public final class BufferSegment {
    /**
     * The size of all segments in bytes.
     */
    public static final int SIZE = 8192;
    /**
     * Segments will be shared when doing so avoids {@code arraycopy()} of at least this many bytes.
     */
    public static final int SHARE_MINIMUM = 1024;

    /**
     * Backing array; pool-created segments get SIZE bytes. Other segments may share it, so only
     * the owner may write, and only at limit and beyond.
     */
    public final byte[] data;

    /**
     * The next byte of application data byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in a circularly-linked list.
     */
    public BufferSegment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public void writeTo(BufferSegment sink, int byteCount) {
        // Only an owner segment may receive bytes, because only the owner may write past limit.
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        // Example: sink.pos 3000, sink.limit 8000, byteCount 500 gives 8500 > 8192, so the 5000
        // unread bytes move to index 0 and the write lands at 5000.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) {
                // Shifting rewrites bytes other segments may be reading, so a shared sink cannot
                // be compacted.
                throw new IllegalArgumentException();
            }
            // Even with the consumed prefix reclaimed there is no room for byteCount.
            if (sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor. Returns null if
     * the list is now empty.
     */
    public BufferSegment pop() {
        // Read before unlinking because next is cleared below; a segment linked to itself was the
        // only one.
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list. Returns the pushed
     * segment.
     */
    public BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Splits this head of a circularly-linked list into two segments. The first segment contains the
     * data in {@code [pos..pos+byteCount)}. The second segment contains the data in {@code
     * [pos+byteCount..limit)}.
     *
     * <p>Returns the new head of the circularly-linked list.
     */
    public BufferSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > limit - pos) {
            throw new IllegalArgumentException();
        }

        BufferSegment prefix;

        // Share the byte array only when the copy would be large; short prefixes are copied.
        if (byteCount >= SHARE_MINIMUM) {
            prefix = share();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        // Measured from prefix.pos so this holds for both the shared prefix and the copied one.
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        // Inserting before this makes the prefix the new head, ahead of the remaining bytes.
        prev.push(prefix);

        return prefix;
    }

    /**
     * Call this when the tail and its predecessor may both be less than half full. This will copy
     * data so that segments can be recycled.
     */
    public void compact() {
        if (prev == this) {
            throw new IllegalStateException();
        }
        if (!prev.owner) {
            return; // Cannot compact: prev isn't writable.
        }
        int byteCount = limit - pos;
        // Room is the tail space, plus the consumed prefix when prev is unshared and writeTo can
        // shift it out. Example: prev.pos 4000, prev.limit 6000 gives 2192 + 4000 = 6192.
        if (byteCount > SIZE - prev.limit + (prev.shared ? 0 : prev.pos)) {
            return; // Cannot compact: not enough writable space in prev.
        }
        writeTo(prev, byteCount);
        // Unlink before recycling so a pooled segment never stays in a list.
        pop();
        SegmentPool.recycle(this);
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limit
     * are safe but writing is forbidden. This also marks the current segment as shared.
     */
    public BufferSegment share() {
        // Marks this as shared too, so writeTo never shifts bytes the returned segment still
        // reads.
        shared = true;
        return new BufferSegment(data, pos, limit, true, false);
    }

    /**
     * Returns a new segment that has its own private copy of the underlying byte array.
     */
    public BufferSegment unsharedCopy() {
        // The cloned array belongs only to the copy, so it is unshared and may be written.
        return new BufferSegment(data.clone(), pos, limit, false, true);
    }
}

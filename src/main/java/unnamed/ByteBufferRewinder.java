package unnamed;

import android.support.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link Rewinder} implementation that resets the position of a wrapped
 * {@link ByteBuffer} on each call of {@link #get()}.
 */
public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position goes back to 0 and the limit stays. Every call returns the same buffer, so
     * callers share one read position.
     */
    @Override
    @NonNull
    public ByteBuffer get() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void recycle() {
        // Do nothing by default;
    }

    /**
     * Wraps the given buffer itself, without copying it.
     */
    public static class Factory implements Rewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Rewinder<ByteBuffer> create(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }
    }
}

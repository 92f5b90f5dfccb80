/*
 * Wraps a ReadableSource so that each read adds its byte count to a running total. A
 * ProgressUpdateTask goes to the owner's shared handler only when the owner has a listener.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.IOException;

/**
 * Counts the bytes read and posts a progress update whenever the total changes.
 */
public class ByteCountingSource extends Omb
{
    public long lastReportedBytes;
    public final ProgressListenerHolder owner;
    public long totalBytes;

    public ByteCountingSource(ProgressListenerHolder owner, ReadableSource delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(@NonNull Buffer2 sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // A read of -1 (end of stream) adds nothing, so it never triggers a post. Both counters
        // start at zero, so the first read that returns bytes posts, if a listener is set.
        this.totalBytes += read == -1 ? 0 : read;
        if (ProgressListenerHolder.getListener(this.owner) != null && this.lastReportedBytes != this.totalBytes) {
            this.lastReportedBytes = this.totalBytes;
            ProgressListenerHolder.handler.post(new ProgressUpdateTask(this));
        }
        return read;
    }
}

/*
 * A request body that streams a file's bytes into a sink and reports the file's length and the
 * given media type.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FileRequestBody extends RequestBody {

    public final MediaType contentType;
    public final File file;

    @Override
    public long contentLength() {
        // Read each time it is called. If the file changes before writeTo runs, the bytes written
        // can differ from this length, and a missing file reports 0.
        return this.file.length();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        Source source = Okio.source(this.file);
        // Holds the write failure, so the close step is told the write failed; the original
        // exception is then rethrown.
        Throwable cause = null;

        try {
            try {
                sink.writeAll(source);
            } catch (Throwable e) {
                cause = e;
                throw e;
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(source, cause);
            throw e;
        }
        // On success the source is closed with no pending cause.
        CloseableKt.closeFinally((Closeable) source, (Throwable) null);
    }

    public FileRequestBody(File file, MediaType contentType) {
        this.file = file;
        this.contentType = contentType;
    }
}

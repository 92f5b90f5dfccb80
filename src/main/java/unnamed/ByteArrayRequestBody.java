/*
 * Serves a slice of a byte array as an OkHttp request body. contentLength reports byteCount and
 * writeTo writes byteCount bytes starting at offset, so both report the same length. offset +
 * byteCount must fall within content.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int byteCount, byte[] content, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The stored array is written, not a snapshot of it, so changes made to content after
        // construction appear in the body.
        sink.write(content, offset, byteCount);
    }
}

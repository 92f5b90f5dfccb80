/*
 * Request body that writes a slice of a byte array to the sink, starting at offset and running for
 * length bytes, and reports that length and the given media type.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayRequestBody extends RequestBody {
	public final byte[] content;
	public final MediaType mediaType;
	public final int length;
	public final int offset;

	@Override
	public long contentLength() {
		// The size is the slice length, not the array's size: a 20-byte content with offset 4 and
		// length 10 reports 10.
		return (long) this.length;
	}

	@Override
	@Nullable
	public MediaType contentType() {
		return this.mediaType;
	}

	@Override
	public void writeTo(@NotNull BufferedSink sink) throws IOException {
		Intrinsics.checkParameterIsNotNull(sink, "sink");
		sink.write(this.content, this.offset, this.length);
	}

	public ByteArrayRequestBody(byte[] content, MediaType mediaType, int length, int offset) {
		super();
		this.content = content;
		this.mediaType = mediaType;
		this.length = length;
		this.offset = offset;
	}
}

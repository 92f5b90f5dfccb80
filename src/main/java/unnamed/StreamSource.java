/*
 * Readable, closeable byte source that reads into a Buffer3 and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {

	long read(Buffer3 sink, long byteCount) throws IOException;

	Timeout timeout();

	@Override
	void close() throws IOException;
}

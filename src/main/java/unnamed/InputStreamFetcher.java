/*
 * Implements StreamLoader.StreamDecoder for InputStream. fromBytes wraps the given array in a
 * ByteArrayInputStream, which reads that array in place from index 0. getDataClass reports
 * InputStream.class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class InputStreamFetcher implements StreamLoader.StreamDecoder<InputStream> {
    public final StreamLoader.StreamLoaderOptions source;

    public InputStreamFetcher(StreamLoader.StreamLoaderOptions source) {
        this.source = source;
    }

    @Override
    public InputStream fromBytes(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}

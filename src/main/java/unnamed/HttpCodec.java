/*
 * Declares the steps a request passes through: make a body sink for a given length, write headers,
 * flush and finish the request, read response headers into a builder, open a cache entry for the
 * response, or cancel.
 */
package unnamed;

import java.io.IOException;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
    int DISCARD_STREAM_TIMEOUT_MILLIS = 100;

    Sink createRequestBody(HttpRequest request, long contentLength);

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    HttpResponse2.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    CacheEntry openCacheEntry(HttpResponse2 response) throws IOException;

    void cancel();
}

/*
 * Sends a request through the chain's codec and builds the response. It writes the headers, then
 * writes the body when Pl.b accepts request.e() and a body exists. With an Expect: 100-continue
 * header, it first flushes and reads headers to decide whether to send the body. It then reads the
 * response headers, stamps the send and receive times, and attaches the response body. Event hooks
 * on interceptorChain.a() are called around each phase with the call.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestInterceptor implements Rk {
    public final boolean forWebSocket;

    public RequestInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public cl a(Rk.a chain) throws IOException {
        Ql interceptorChain = (Ql) chain;
        Ll codec = interceptorChain.b();
        Il allocation = interceptorChain.c();
        El connection = (El) interceptorChain.connection();
        Yk request = interceptorChain.request();
        // Taken before the headers are written and used as the sent time for both the first
        // response and any second one.
        long currentTimeMillis = System.currentTimeMillis();
        interceptorChain.a().d(interceptorChain.call());
        codec.a(request);
        interceptorChain.a().a(interceptorChain.call(), request);
        cl.a responseBuilder = null;
        if (Pl.b(request.e()) && request.a() != null) {
            // With "Expect: 100-continue" the headers are read before any body is sent.
            if ("100-continue".equalsIgnoreCase(request.a("Expect"))) {
                codec.flushRequest();
                interceptorChain.a().f(interceptorChain.call());
                // A null result means the body is written next; a non-null builder means the body
                // is skipped.
                responseBuilder = codec.readResponseHeaders(true);
            }
            if (responseBuilder == null) {
                interceptorChain.a().c(interceptorChain.call());
                // Wrapping the codec's body sink lets the written byte total be reported once the
                // buffered body is closed.
                ByteCountingSink requestBodyOut = new ByteCountingSink(codec.a(request, request.a().a()));
                Xm bufferedRequestBody = kn.a(requestBodyOut);
                request.a().a(bufferedRequestBody);
                bufferedRequestBody.close();
                interceptorChain.a().a(interceptorChain.call(), requestBodyOut.bytesWritten);
            } else if (!connection.b()) {
                allocation.e();
            }
        }
        codec.finishRequest();
        // Headers are read here unless the 100-continue branch has already produced them.
        if (responseBuilder == null) {
            interceptorChain.a().f(interceptorChain.call());
            responseBuilder = codec.readResponseHeaders(false);
        }
        cl response = responseBuilder.a(request).a(allocation.c().handshake()).b(currentTimeMillis)
                .a(System.currentTimeMillis()).a();
        int code = response.e();
        // An interim 100 response is replaced by the next headers read, keeping the same sent
        // time.
        if (code == 100) {
            response = codec.readResponseHeaders(false).a(request).a(allocation.c().handshake()).b(currentTimeMillis)
                    .a(System.currentTimeMillis()).a();
            code = response.e();
        }
        interceptorChain.a().a(interceptorChain.call(), response);
        // With forWebSocket and code 101, the body is set to nl.c instead of the codec's response
        // body.
        if (this.forWebSocket && code == 101) {
            response = response.C().a(nl.c).a();
        } else {
            response = response.C().a(codec.a(response)).a();
        }
        // A close value in the Connection header of either response.G() or the response itself
        // calls allocation.e().
        if ("close".equalsIgnoreCase(response.G().a("Connection")) || "close".equalsIgnoreCase(response.a("Connection"))) {
            allocation.e();
        }
        // Codes 204 and 205 must have no body: a 204 whose d() is 10 throws ProtocolException. Any
        // other code, or a d() of 0 or less, returns the response.
        if ((code != 204 && code != 205) || response.a().d() <= 0) {
            return response;
        }
        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.a().d());
    }

    /**
     * Counts bytes written through it.
     */
    static final class ByteCountingSink extends an {
        public long bytesWritten;

        public ByteCountingSink(un sink) {
            super(sink);
        }

        @Override
        public void b(Wm source, long byteCount) throws IOException {
            super.b(source, byteCount);
            // Added only after the delegate's write returns, so a write that throws is not
            // counted.
            this.bytesWritten += byteCount;
        }
    }
}

/*
 * Defines hooks that observers of a call can override: DNS lookup, connecting and securing, taking
 * and releasing a connection, writing the request, reading the response, and the end or failure of
 * the call. The shared NONE instance overrides nothing. A Factory supplies the listener for each
 * call, and asFactory turns one listener into a factory that gives every call that same object.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

/**
 * Callbacks for the stages of a call. Every callback does nothing unless overridden.
 */
public abstract class CallEventListener {
    /**
     * An anonymous subclass with no overrides, so every event sent to it has no effect.
     */
    public static final CallEventListener NONE = new CallEventListener() {
    };

    /**
     * The returned factory ignores its Call argument, so any state held in the listener is shared
     * by all calls it serves.
     */
    public static CallEventListener.Factory asFactory(final CallEventListener listener) {
        return new CallEventListener.Factory() {
            @Override
            public CallEventListener create(Call call) {
                return listener;
            }
        };
    }

    public void onCallStart(Call call) {
    }

    public void onDnsStart(Call call, String domainName) {
    }

    public void onDnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    }

    public void onConnectStart(
            Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void onSecureConnect(Call call, Handshake handshake) {
    }

    public void onConnectFailed(Call call, InetSocketAddress inetSocketAddress,
                                Proxy proxy, HttpProtocol protocol, IOException ioe) {
    }

    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress,
                             Proxy proxy, HttpProtocol protocol) {
    }

    public void onConnectionAcquired(Call call, HttpConnection connection) {
    }

    public void onConnectionReleased(Call call, HttpConnection connection) {
    }

    public void onRequestStart(Call call) {
    }

    public void onRequestHeaders(Call call, HttpRequest request) {
    }

    public void onRequestBodyBytes(Call call, long byteCount) {
    }

    public void onRequestBodyEnd(Call call) {
    }

    public void onRequestHeadersEnd(Call call) {
    }

    public void onResponseStart(Call call) {
    }

    public void onResponseHeaders(Call call, HttpResponse2 response) {
    }

    public void onResponseBodyEnd(Call call) {
    }

    public void onResponseBodyBytes(Call call, long byteCount) {
    }

    public void onCallFailed(Call call, IOException ioe) {
    }

    public void onCallEnd(Call call) {
    }

    /**
     * Asked for the listener of one call; an implementation may build a fresh instance or return a
     * shared one.
     */
    public interface Factory {
        CallEventListener create(Call call);
    }
}

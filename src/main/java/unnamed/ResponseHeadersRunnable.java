/*
 * Runnable that passes a response headers map to the owner's secondary handler under the key
 * responseHeaders, then hands that handler to mi.a.
 */
package unnamed;

import java.util.Map;

public class ResponseHeadersRunnable implements Runnable {
    public final SocketListenerAdapter owner;
    public final Map headers;

    @Override
    public void run() {
        owner.secondaryHandler.a("responseHeaders", headers);
        // The headers are stored first, so the handler already holds them when it is passed on.
        mi.a(owner.secondaryHandler);
    }

    public ResponseHeadersRunnable(SocketListenerAdapter listenerAdapter, Map map) {
        this.owner = listenerAdapter;
        this.headers = map;
    }
}

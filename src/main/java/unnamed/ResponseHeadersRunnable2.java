/*
 * Runnable that stores the response headers under the key responseHeaders in its HttpCallback's
 * responseCallback map, then passes that map to DataSync.dispatch.
 */
package unnamed;

import java.util.Map;

public class ResponseHeadersRunnable2 implements Runnable {
    public final HttpCallback owner;
    public final Map responseHeaders;

    public ResponseHeadersRunnable2(HttpCallback httpCallback, Map map) {
        this.owner=httpCallback;
        this.responseHeaders=map;
    }

    @Override
    public void run() {
        // The put has to come first so the map that is dispatched already carries the headers.
        this.owner.responseCallback.put("responseHeaders", this.responseHeaders);
        DataSync.dispatch(this.owner.responseCallback);
    }
}

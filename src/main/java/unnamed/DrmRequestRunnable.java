/*
 * Runnable that calls a() on the given DRMServer's request handler, on whichever thread executes
 * it.
 */
package unnamed;

import com.bokecc.sdk.mobile.drm.DRMServer;

public class DrmRequestRunnable implements Runnable {
    public final DRMServer server;

    public DrmRequestRunnable(DRMServer dRMServer) {
        this.server = dRMServer;
    }

    @Override
    public void run() {
        this.server.drmRequestHandler.a();
    }
}

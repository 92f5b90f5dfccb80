// Stand-in for the CC (bokecc) VOD SDK's DRMServer (not served): the local DRM proxy, here only its port and stream state.
package com.bokecc.sdk.mobile.drm;

public class DRMServer {
    private static final int DEFAULT_PORT = 8123;
    private int port;

    public void start() {
        port = DEFAULT_PORT;
    }

    public void stop() {
        port = 0;
    }

    public int getPort() {
        return port;
    }

    public void reset() {
    }

    public void disconnectCurrentStream() {
    }
}

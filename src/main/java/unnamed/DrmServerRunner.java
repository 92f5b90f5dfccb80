/*
 * Wraps a DRMServer so that its runServer call can be handed to a thread or executor as a
 * Runnable.
 */
package unnamed;

import com.bokecc.sdk.mobile.drm.DRMServer;

/**
 * 启动drm服务
 */
public class DrmServerRunner  implements Runnable{

    public final DRMServer server;

    public DrmServerRunner(DRMServer server){
        this.server = server;
    }

    @Override
    public void run() {
        server.runServer();
    }
}

/*
 * Pings the push service; on a RemoteException it reconnects and pings once more, discarding any
 * failure of that second attempt.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceRetryTask implements Runnable {
    @Override
    public void run() {
        try {
            PushServiceProxy.service.ping();
        } catch (RemoteException rex) {
            PushServiceProxy.reconnect();
            try {
                PushServiceProxy.service.ping();
            } catch (Throwable ignored) {
            }
        }
    }
}

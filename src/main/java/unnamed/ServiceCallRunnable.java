/*
 * When run, sends the stored type and value through the static PushServiceProxy.remoteService. A
 * RemoteException goes to PushServiceProxy.handleError, and any other exception propagates to the
 * caller.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallRunnable implements Runnable {

    public final int type;
    public final int value;

    public ServiceCallRunnable(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            PushServiceProxy.remoteService.send(type, value);
        } catch (RemoteException e) {
            PushServiceProxy.handleError(e);
        }
    }
}

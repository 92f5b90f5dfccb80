/*
 * When run, sends the stored integer code through RemoteServiceClient's static service. A
 * RemoteException goes to RemoteServiceClient.handleError instead of escaping the runnable.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallRunnable2 implements Runnable {

    public final int code;

    public ServiceCallRunnable2(int code) {
        this.code = code;
    }

    @Override
    public void run() {

        try {
            RemoteServiceClient.service.sendCode(code);
        } catch (RemoteException e) {
            RemoteServiceClient.handleError(e);
        }
    }
}

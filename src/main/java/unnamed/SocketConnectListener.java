/*
 * Socket event listener that logs "Socket Connected" through ELog.d on each call. It ignores the
 * event arguments and the SocketManager given to its constructor.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

public class SocketConnectListener implements Emitter3.EventListener {

    public SocketConnectListener(SocketManager socketManager) {
    }

    @Override // Emitter3.EventListener
    public void call(Object... args) {
        ELog.d(SocketManager.a(), "Socket Connected");
    }
}

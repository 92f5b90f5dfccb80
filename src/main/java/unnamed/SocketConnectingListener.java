/*
 * On each event it ignores its arguments and passes SocketManager.a() and "Socket Connecting" to
 * ELog.d; the constructor's manager is not kept.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.net.SocketManager;

public class SocketConnectingListener implements Emitter3.EventListener {

   public SocketConnectingListener(SocketManager manager) {
   }

   @Override
   public void call(Object... args) {
      ELog.d(SocketManager.a(), "Socket Connecting");
   }
}

/*
 * Socket connect-error listener that writes "onConnectError" with ELog.i, ignoring the event
 * arguments and the DWLive passed to the constructor.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

// socket 连接错误
public class ConnectErrorListener2 implements Emitter3.EventListener {
    public ConnectErrorListener2(DWLive live) {
    }

    @Override
    public void call(Object... args) {
        ELog.i(DWLive.a(), "onConnectError");
    }
}

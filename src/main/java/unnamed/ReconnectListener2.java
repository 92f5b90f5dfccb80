/*
 * Callback that logs "onReconnect" at info level through ELog, ignoring its arguments and the
 * DWLive it is built with.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

public class ReconnectListener2 implements mt.a {

    public ReconnectListener2(DWLive live) {

    }

    @Override
    public void call(Object... args) {
        ELog.i(DWLive.a(), "onReconnect");
    }
}

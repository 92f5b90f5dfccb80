/*
 * Socket event listener that writes one info log line, tagged DWLiveReplay, each time it is
 * called.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

/**
 * 回放 socket 重连时记录日志
 */
public class ReconnectListener3 implements Emitter3.EventListener {

    public ReconnectListener3(DWLiveReplay liveReplay) {

    }

    @Override
    public void call(Object... objects) {
        ELog.i("DWLiveReplay", "DWLiveReplay"
                + " Socket reconnect");
    }
}

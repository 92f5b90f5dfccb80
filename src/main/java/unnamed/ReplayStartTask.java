/*
 * Runs a replay setup job: it hands a new ReplayDrawHandler and a new ReplayChatQAHandler to the
 * replay, then makes two more calls on it. An exception skips the remaining steps and is passed to
 * the replay as a DWLiveException with ErrorCode.PROCESS_FAIL and a message saying that returning
 * information failed. Either way the replay's K field ends false and the task cancels itself in
 * the ThreadPoolManager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatQAHandler;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;

public class ReplayStartTask implements Runnable {

    public final DWLiveReplay replay;

    public ReplayStartTask(DWLiveReplay dWLiveReplay) {
        replay = dWLiveReplay;
    }

    @Override
    public void run() {
        try {
            DWLiveReplay.a(this.replay, new ReplayDrawHandler());
            DWLiveReplay.a(this.replay, new ReplayChatQAHandler());
            DWLiveReplay.e(this.replay);
            DWLiveReplay.f(this.replay);
            this.replay.K = false;
        } catch (Exception e) {
            this.replay.K = false;
            DWLiveReplay.a(this.replay, new DWLiveException(ErrorCode.PROCESS_FAIL, "返回信息失败"));
        }
        this.replay.K = false;
        ThreadPoolManager.getInstance().cancel(this);
    }
}

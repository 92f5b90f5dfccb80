/*
 * Runnable for the replay SDK that calls DWLiveReplay.e on its replay and then cancels itself with
 * the shared thread pool manager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

public class ReplayCleanupTask implements Runnable {
    public final DWLiveReplay replay;

    public ReplayCleanupTask(DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        DWLiveReplay.e(replay);
        ThreadPoolManager.getInstance().cancel(this);
    }
}

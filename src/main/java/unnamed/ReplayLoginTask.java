/*
 * Runnable that calls DWLiveReplay.c for the given replay, hands any failure to the replay's
 * exception callback, and then removes itself from the shared thread pool.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import org.json.JSONException;

public class ReplayLoginTask implements Runnable {
    public final DWLiveReplay replay;

    public ReplayLoginTask(DWLiveReplay dWLiveReplay) {
        this.replay = dWLiveReplay;
    }

    @Override
    public void run() {
        // Failures go to d(replay) only when it is set. A JSONException becomes LOGIN_FAILED, and a
        // DWLiveException is passed on unchanged.
        try {
            DWLiveReplay.c(this.replay);
        } catch (JSONException e) {
            if (DWLiveReplay.d(this.replay) != null) {
                DWLiveReplay.d(this.replay).onException(new DWLiveException(ErrorCode.LOGIN_FAILED, "登陆失败"));
            }
        } catch (DWLiveException e) {
            if (DWLiveReplay.d(this.replay) != null) {
                DWLiveReplay.d(this.replay).onException(e);
            }
        }
        // Neither catch rethrows, so the cancel runs after success and after both handled failure
        // types alike.
        ThreadPoolManager.getInstance().cancel(this);
    }
}

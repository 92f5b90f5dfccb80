/*
 * Runnable that reaches two views through static accessors on the handler's replay and sets the
 * first to GONE and the second to VISIBLE. Each accessor runs twice, once for the null check and
 * once for the change, and a null view is skipped.
 */
package unnamed;

import android.view.View;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

public class FlexibleReplayViewsToggle implements Runnable {
    public final ReplayMessageHandler handler;

    public FlexibleReplayViewsToggle(ReplayMessageHandler replayMessageHandler) {
        this.handler = replayMessageHandler;
    }

    @Override
    public void run() {
        if (DWLiveFlexibleReplay.c(this.handler.replay) != null) {
            DWLiveFlexibleReplay.c(this.handler.replay).setVisibility(View.GONE);
        }
        if (DWLiveFlexibleReplay.l(this.handler.replay) != null) {
            DWLiveFlexibleReplay.l(this.handler.replay).setVisibility(View.VISIBLE);
        }
    }
}

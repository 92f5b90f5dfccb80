/*
 * Timer task that acts while DWLiveFlexibleReplay.j is non-null and playing. It passes the current
 * position to onPlayTime on the h result, and when k is non-null it passes the position in seconds
 * to DWLiveFlexibleReplay.b.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import java.util.TimerTask;

public class ReplayProgressTask extends TimerTask {
    public final DWLiveFlexibleReplay replay;

    public ReplayProgressTask(DWLiveFlexibleReplay replay) {
        super();
        this.replay = replay;
    }

    @Override
    public void run() {
        if (DWLiveFlexibleReplay.j(replay) != null && DWLiveFlexibleReplay.j(replay).isPlaying()) {
            long currentPosition = DWLiveFlexibleReplay.j(replay).getCurrentPosition();
            if (DWLiveFlexibleReplay.h(replay) != null) {
                // Within 500 ms of the end, the full duration is reported instead; for example, a
                // duration of 60000 with a position of 59700 reports 60000.
                if (DWLiveFlexibleReplay.j(replay).getDuration() - DWLiveFlexibleReplay.j(replay).getCurrentPosition() < 500) {
                    DWLiveFlexibleReplay.h(replay).onPlayTime(DWLiveFlexibleReplay.j(replay).getDuration());
                } else {
                    DWLiveFlexibleReplay.h(replay).onPlayTime(currentPosition);
                }
            }
            if (DWLiveFlexibleReplay.j(replay) != null && DWLiveFlexibleReplay.j(replay).isPlaying() && DWLiveFlexibleReplay.k(replay) != null) {
                // Integer division truncates, so a position of 59700 ms becomes 59.
                DWLiveFlexibleReplay.b(replay, currentPosition / 1000);
            }
        }
    }
}

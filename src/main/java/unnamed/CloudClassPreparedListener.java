/*
 * When the player is prepared, schedules a one-off PreparedDelayAction after 1000 and starts the
 * activity's timer task.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.foundationsdk.rx.PolyvRxTimer;

public class CloudClassPreparedListener implements VideoPlayerHelper.OnPreparedListener {
    public final PolyvCloudClassHomeActivity activity;

    public CloudClassPreparedListener(PolyvCloudClassHomeActivity polyvCloudClassHomeActivity) {
        this.activity = polyvCloudClassHomeActivity;
    }

    @Override
    public void onPrepared() {
        PolyvRxTimer.delay(1000L, new PreparedDelayAction(this));
        // The first run is immediate (delay 0), and later runs come every 1000 ms.
        PolyvCloudClassHomeActivity.getTimer(this.activity).schedule(PolyvCloudClassHomeActivity.getTimerTask(this.activity), 0L, 1000L);
    }
}

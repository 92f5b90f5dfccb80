/*
 * A TimerTask that posts a new PlayMessage built with 4 to the default CCEventBus each time it
 * runs. How often that happens depends only on how the task is scheduled.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.message.PlayMessage;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;

import java.util.TimerTask;

public class PlayHeartbeatTask extends TimerTask {

   @Override
   public void run() {
      CCEventBus.getDefault().post(new PlayMessage(4));
   }

   public PlayHeartbeatTask(DWReplayPlayer player) {
   }
}

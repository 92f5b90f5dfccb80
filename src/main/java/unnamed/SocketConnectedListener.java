/*
 * Handles the replay socket's connect event by logging "socket connected" at warning level and
 * nothing else.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

public class SocketConnectedListener implements Emitter3.EventListener {
  public SocketConnectedListener(final DWLiveFlexibleReplay replay) {
  }

  @Override
  public void call(Object... objects) {
    Log.w("DWLiveFlexibleReplay", "socket connected");
  }
}

/*
 * A socket event listener that ignores the event arguments. For each event it gives a new
 * LiveEventTask, built with this callback, to ThreadPoolManager's shared instance to execute.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;

public class LiveStartCallback implements SocketEmitter.EventListener {
   public final DWLive live;

   @Override
   public void call(Object... args) {
      ThreadPoolManager.getInstance().execute(new LiveEventTask(this));
   }

   public LiveStartCallback(DWLive live) {
      this.live = live;
   }

}

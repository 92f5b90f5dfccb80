/*
 * A Runnable that reads a ForegroundCallback's state through a and b. Only when both hold does it
 * call a(callback, false), log the change and call onBecameBackground on every listener in the
 * list from c; otherwise it only logs.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.utils.ForegroundCallback;

import java.util.List;

/**
 * Tells the listeners that the app went to the background, unless it is still in the foreground.
 */
public class ForegroundCheckTask implements Runnable {
   public final ForegroundCallback callback;

   public ForegroundCheckTask(ForegroundCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      if (ForegroundCallback.a(callback) && ForegroundCallback.b(callback)) {
         ForegroundCallback.a(callback, false);
         ELog.i(ForegroundCallback.class, "went background");
         List<ForegroundCallback.Listener> listeners = (List<ForegroundCallback.Listener>) ForegroundCallback.c(callback);

         // Each listener is called inside its own try block, so an exception from one listener is
         // logged and the rest are still notified.
         for (ForegroundCallback.Listener l : listeners) {
            try {
               l.onBecameBackground();
            } catch (Exception e) {
               ELog.e(ForegroundCallback.class, "Listener threw exception!: " + e);
            }
         }
      } else {
         ELog.i(ForegroundCallback.class, "still foreground");
      }

   }
}

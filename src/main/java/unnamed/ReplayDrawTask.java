/*
 * Runnable that, when run, calls ReplayDrawHandler's static a with the handler and two values read
 * from that same handler.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;

public class ReplayDrawTask implements Runnable {
  @Override
  public void run() {
    ReplayDrawHandler handler = this.handler;
    ReplayDrawHandler.a(handler, ReplayDrawHandler.a(handler), ReplayDrawHandler.b(this.handler));
  }
  public ReplayDrawTask(ReplayDrawHandler handler) {
    this.handler = handler;
  }
  public final ReplayDrawHandler handler;
}

/*
 * Runnable that captures a URLManager, three strings and a callback when it is built. When run is
 * called, on whatever thread executes it, it makes one call to URLManager.a with those values.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.net.URLManager;
import com.bokecc.sdk.mobile.live.replay.net.UrlCallback;

public class UrlRequestTask implements Runnable {
  public final URLManager manager;
  public final String param1;
  public final String param2;
  public final String param3;
  public final UrlCallback callback;

  public UrlRequestTask(URLManager manager, String param1, String param2, String param3, UrlCallback callback) {
    this.manager = manager;
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.callback = callback;
  }

  @Override
  public void run() {
    URLManager.a(manager, param1, param2, param3, callback);
  }
}

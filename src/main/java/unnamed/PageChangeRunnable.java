/*
 * Applies a page change carried by the owner's message. In normal document mode it logs the
 * message and passes its text to the handler's page listener. Then, in every mode, it calls
 * SocketRoomHandler.a with a script built from the message, and finally calls b with null.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class PageChangeRunnable implements Runnable {

    public final PageChangeNotifier owner;

    public PageChangeRunnable(PageChangeNotifier owner) {
      this.owner = owner;
    }

    @Override public void run() {
      // Only in NORMAL_MODE does the page listener receive the message.
      if (SocketRoomHandler.c(owner.handler) == DWLive.DocModeType.NORMAL_MODE) {
        ELog.e("SocketRoomHandler", "receive change page action：" + owner.message.toString());
        owner.handler.pageListener.changePage(owner.message.toString());
      }
      // For message text 3 this builds "javascript:pageChange(3)"; the step runs whatever the
      // document mode.
      SocketRoomHandler.a(owner.handler, "javascript:pageChange("
            + owner.message.toString()
            + ")");

      SocketRoomHandler.b(owner.handler, null);
    }
  }

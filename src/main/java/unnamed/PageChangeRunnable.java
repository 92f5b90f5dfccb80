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
      if (SocketRoomHandler.c(owner.roomHandler.socketRoomHandler) == DWLive.DocModeType.NORMAL_MODE) {
        ELog.e("SocketRoomHandler", "receive change page action：" + owner.message.toString());
        owner.roomHandler.pageListener.changePage(owner.message.toString());
      }
      SocketRoomHandler.a(owner.roomHandler.socketRoomHandler, "javascript:pageChange("
            + owner.message.toString()
            + ")");

      SocketRoomHandler.b(owner.roomHandler.socketRoomHandler, null);
    }
  }

/*
 * Carries a websocket error and its adapter. When run, it casts the error to Exception and logs it
 * through WebSocketLog with the adapter's secondary handler.
 */
package unnamed;

// 转交 websocket 错误
public class WebSocketErrorRunnable implements Runnable {
   public final SocketListenerAdapter owner;
   public final Throwable error;

   public WebSocketErrorRunnable(SocketListenerAdapter adapter, Throwable e) {
      this.owner = adapter;
      this.error = e;
   }

   @Override
   public void run() {
      WebSocketLog.log(owner.secondaryHandler, "websocket error", (Exception) error);
   }

}

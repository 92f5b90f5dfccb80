/*
 * Handles the result of one reconnect attempt on parent.outer.closer. On error, it logs, clears
 * the reconnecting flag, starts another reconnect and emits reconnect_error with the exception. On
 * success, it logs and calls onReconnectSucceeded.
 */
package unnamed;

public class ReconnectCallback2 implements SocketCloser.CloseListener {
   public final ReconnectTask parent;

   public ReconnectCallback2(ReconnectTask parent) {
      this.parent = parent;
   }

   @Override
   public void onReconnect(Exception e) {
      if (e != null) {

         SocketCloser.logger().fine("reconnect attempt error");
         // The flag is cleared before reconnect is called, so the next attempt starts with
         // reconnecting set to false.
         SocketCloser.setReconnecting(parent.outer.closer, false);
         SocketCloser.reconnect(parent.outer.closer);
         SocketCloser.emitAll(parent.outer.closer, "reconnect_error", new Object[]{e});
      } else {
         SocketCloser.logger().fine("reconnect success");
         SocketCloser.onReconnectSucceeded(parent.outer.closer);
      }
   }
}

/*
 * Only the first argument is used. It must be a SocketPacket, and it is passed together with the
 * session's message handler to SocketMessageHandler.
 */
package unnamed;

// 事件回调，将收到的数据包交给处理器
public class SocketEventListener2 implements EventEmitter.EventListener {

   public final SocketSession owner;

   public SocketEventListener2(SocketSession socketSession) {
      this.owner = socketSession;
   }

   @Override
   public void call(Object... args) {
      SocketPacket socketPacket = (SocketPacket) args[0];
      SocketMessageHandler.handleMessage(this.owner.messageHandler, socketPacket);
   }

}

/*
 * Event listener that casts the first argument to Packet and passes it to
 * SocketManager2.handlePacket for the socket; with no arguments, null is passed.
 */
package unnamed;

public class SocketCallListener implements EventEmitter.EventListener {
  @Override
  public void call(Object... obj) {
    Packet emitpacket;
    emitpacket = null;
    if (obj.length > 0){
      // A first argument that is not a Packet throws ClassCastException here.
      emitpacket = (Packet) obj[0];
    }
    SocketManager2.handlePacket(this.socket, emitpacket);
  }
  public SocketCallListener(SocketManager2 client, SocketManager2 socket) {
    this.client = client;
    this.socket = socket;
  }
  public final SocketManager2 client;
  public final SocketManager2 socket;
}

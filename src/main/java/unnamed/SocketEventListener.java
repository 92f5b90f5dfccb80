/*
 * Event listener that treats the first argument as a Packet and hands it, with the owner's
 * manager, to EventHandler.onPacket.
 */
package unnamed;

public class SocketEventListener implements EventEmitter.Listener {
  public final SocketEventHandlers owner;

  public SocketEventListener(SocketEventHandlers owner) {
    this.owner = owner;
  }

  @Override public void call(Object... args) {
    // No arguments throw ArrayIndexOutOfBoundsException, and a non-Packet first argument throws
    // ClassCastException.
    EventHandler.onPacket(owner.manager, (Packet) args[0]);
  }
}

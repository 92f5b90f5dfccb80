/*
 * Event listener that casts the first argument to SocketPacket2 and passes it to
 * Connector2.onPacket for target. An empty call passes null, and a first argument of another type
 * throws ClassCastException.
 */
package unnamed;

public class ResultListener implements EventEmitter.EventListener {
  public final Connector2 source;
  public final Connector2 target;

  public ResultListener(Connector2 source, Connector2 target) {
    this.source = source;
    this.target = target;
  }

  @Override
  public void call(Object... packets) {
    SocketPacket2 packet = packets.length > 0 ? (SocketPacket2)packets[0] : null;
    Connector2.onPacket(target, packet);
  }
}

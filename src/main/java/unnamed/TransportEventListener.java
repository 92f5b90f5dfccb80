/*
 * Listener that re-emits each received argument array as a transport event on the ChatController.
 */
package unnamed;

public class TransportEventListener implements Vh.a {
  public final EventSource socket;
  public final ChatController transport;

  public TransportEventListener(final EventSource socket, final ChatController transport) {
    this.socket = socket;
    this.transport = transport;
  }

  @Override public void call(final Object... args) {
    this.transport.emit("transport", args);
  }
}

/*
 * Encoder callback that writes each encoded packet to the socket's WebSocket as text or binary and
 * runs onDone once a shared count of pending packets reaches zero.
 */
package unnamed;

public class WebSocketSendCallback implements PacketCodec2.ResultCallback {
  @Override
  public void accept(Object obj) {
    try {
      if (obj instanceof String) {
        WebSocketLog.getWebSocket(this.socket).send((String) obj);
      } else if (obj instanceof byte[]) {
        WebSocketLog.getWebSocket(this.socket).sendBytes(HttpBody.of((byte[]) obj));
      }
    } catch (IllegalStateException ex) {
      // Thrown when the socket is already closed; only logged.
      WebSocketLog.getLogger().fine("websocket closed before we could write");
    }

    // pendingCount is a one-element array that the callbacks of one batch share; e.g. 3 packets
    // count 3, 2, 1, 0, and onDone runs at zero even if a write failed.
    if (--this.pendingCount[0] == 0) {
      this.onDone.run();
    }
  }

  public WebSocketSendCallback(WebSocketLog owner, WebSocketLog socket, int[] pendingCount, Runnable onDone) {
    this.owner = owner;
    this.socket = socket;
    this.pendingCount = pendingCount;
    this.onDone = onDone;
  }

  public final WebSocketLog owner;
  public final WebSocketLog socket;
  public final int[] pendingCount;
  public final Runnable onDone;
}

/*
 * Socket connect handler that logs the event under the client's tag, resets the client's backoff
 * to 0 and then calls its onConnect.
 */
package unnamed;

public class ConnectEventListener implements Emitter.EventListener {
  public final SocketClient socket;

  public ConnectEventListener(SocketClient socket) {
    this.socket = socket;
  }

  @Override
  public void call(Object... args) {
    LogUtil.debug(SocketClient.getTag(socket), "connect--EVENT_CONNECT");
    SocketClient.setBackoff(socket, 0);
    socket.onConnect();
  }
}

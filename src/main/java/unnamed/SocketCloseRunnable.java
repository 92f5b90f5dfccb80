/*
 * Forces a socket closed: it marks the manager closed with the reason "forced close", logs the
 * step, then tells the socket's transport to close.
 */
package unnamed;

public class SocketCloseRunnable implements Runnable {
    public final Transport transport;
    public final SocketManager2 socket;

    public SocketCloseRunnable(Transport transport, SocketManager2 socket) {
        this.transport = transport;
        this.socket = socket;
    }

    @Override
    public void run() {
        SocketManager2.closeSocket(this.socket, "forced close");
        SocketManager2.getLogger().fine("socket closing - telling transport to close");
        this.socket.transport.close();
    }
}

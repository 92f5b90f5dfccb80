/*
 * Runs when a connect attempt times out. It writes a timeout message and calls destroy and d on
 * the connection's fields. It then raises "error" with a "timeout" SocketIOException, followed by
 * "connect_timeout".
 */
package unnamed;

/**
 * Aborts a connection attempt that has exceeded its timeout.
 */
public class ConnectTimeoutRunnable implements Runnable {

	public final Ds connection;

	public ConnectTimeoutRunnable(Ds connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		Manager.b().fine(String.format("connect attempt timed out after %d", connection.a));
		connection.b.destroy();
		connection.c.d();
		connection.c.a("error", new SocketIOException("timeout"));
		// The connect_timeout arguments carry the same connection.a value that the message
		// printed.
		Manager.a(connection.d, "connect_timeout", new Object[]{connection.a});
	}
}

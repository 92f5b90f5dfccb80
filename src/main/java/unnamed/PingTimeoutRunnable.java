/*
 * When run, calls Tt.b with "ping timeout" for connection.a, unless Tt.h already reports CLOSED.
 */
package unnamed;

public class PingTimeoutRunnable implements Runnable {
	public final ut connection;

	public PingTimeoutRunnable(ut Connection)
	{
		this.connection = Connection;
	}

	@Override
	public void run() {
		if(Tt.h(connection.a) == Tt.b.CLOSED) {
			return;
		}
		Tt.b(connection.a, "ping timeout");
	}
}

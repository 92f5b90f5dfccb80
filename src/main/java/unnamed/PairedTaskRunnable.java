/*
 * When run, hands TaskRunner2.runOrQueue a PingRunnable built around this object and its two
 * connectors.
 */
package unnamed;

public class PairedTaskRunnable implements Runnable {
	public final Connector2 first;
	public final Connector2 second;

	public PairedTaskRunnable(Connector2 connector, Connector2 connector2) {
		this.first = connector;
		this.second = connector2;
	}

	@Override
	public void run() {
		TaskRunner2.runOrQueue(new PingRunnable(this));
	}
}

/*
 * When run, registers the captured RequestBuilder as a listener on that builder's own lifecycle.
 */
package unnamed;

public class DelayedTaskRunner implements Runnable {
	public final RequestBuilder owner;

	public DelayedTaskRunner(RequestBuilder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.lifecycle.addListener(owner);
	}
}

package unnamed;

/**
 * Passes the stored flag to the target when run.
 */
public class DelayedRunnable implements Runnable {
	public final DelayedTarget target;
	public final boolean removeViews;

	public DelayedRunnable(DelayedTarget delayedTarget, boolean removeViews) {
		this.target = delayedTarget;
		this.removeViews = removeViews;
	}

	@Override
	public void run() {
		// The flag was fixed at construction, so this is the value given when the runnable was
		// created.
		this.target.updateViews(this.removeViews);
	}
}

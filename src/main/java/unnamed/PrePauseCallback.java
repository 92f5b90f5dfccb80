package unnamed;

/**
 * Runs the pause callback once all pending polls have completed.
 */
public class PrePauseCallback implements mt.a {
  public final au poller;
  /** array with a single int that will hold a count of pending polls. */
  public final int[] pendingCount;
  /** callback to run when complete. */
  public final Runnable onComplete;

  public PrePauseCallback(au poller, int[] pendingCount, Runnable onComplete) {
    this.poller = poller;
    this.pendingCount = pendingCount;
    this.onComplete = onComplete;
  }

  @Override
  public void call(Object... objects) {
    fu.h().fine("pre-pause polling complete");
    // The count is shared through a one-element array so every callback sees the same counter.
    // onComplete runs only on the call that brings it exactly to 0, and later calls take it below
    // zero without running it again.
    --this.pendingCount[0];
    if (this.pendingCount[0] == 0) {
      // all pending polls are complete, time to continue
      this.onComplete.run();
    }
  }
}

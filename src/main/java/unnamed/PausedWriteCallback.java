/*
 * Countdown callback used while pausing a polling transport: each call decrements a counter and
 * runs onAllDone when it reaches zero.
 */
package unnamed;

public class  PausedWriteCallback implements EventEmitter.Listener {
    @Override
    public void call(Object... args) {
        PollingLog.getLogger().fine("pre-pause writing complete");
        // pendingCount is a one-element array so several callbacks can decrement the same value; a
        // count already at 0 goes negative and never triggers onAllDone.
        if (--this.pendingCount[0] == 0) {
            this.onAllDone.run();
        }

    }

    public PausedWriteCallback(PollingTransport writer, int[] pendingCount, Runnable onAllDone) {
        this.writer = writer;
        this.pendingCount = pendingCount;
        this.onAllDone = onAllDone;
    }

    public final PollingTransport writer;
    public final int[] pendingCount;
    public final Runnable onAllDone;
}

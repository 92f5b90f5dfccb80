/*
 * Listener that counts down a shared one-element pending-write counter and runs the completion
 * task when the count reaches zero.
 */
package unnamed;

public class PausedWriteCallback2 implements Emitter.Listener {
    public final qi writer;
    public final int[] writePending;
    public final Runnable onComplete;

    public PausedWriteCallback2(qi writer, int[] writePending, Runnable onComplete) {
        this.writer = writer;
        this.writePending = writePending;
        this.onComplete = onComplete;
    }

    @Override
    public void call(Object... args) {
        Polling.h().fine("pre-pause writing complete");
        // With the counter at 2, the first call leaves 1 and the second call runs onComplete.
        if (--this.writePending[0] == 0) {
            onComplete.run();
        }
    }
}

/*
 * Completes a pause: logs "paused" at fine level, sets the connection's status to PAUSED, then
 * runs the request's onPaused callback.
 */
package unnamed;

public class PauseStateRunnable implements Runnable {

    public final PauseRequest callback;
    public final PausableConnection stateMachine;

    public PauseStateRunnable(PauseRequest callback, PausableConnection stateMachine) {
        this.callback = callback;
        this.stateMachine = stateMachine;
    }

    @Override
    public void run() {
        PausableConnection.logger().fine("paused");
        // The status changes before the callback runs, so onPaused already observes PAUSED.
        PausableConnection.setStatus(this.stateMachine, PlayerState.Status.PAUSED);
        callback.onPaused.run();
    }
}

/*
 * java.util.Timer that ticks once per second and posts message 1002 to an SmsCountdownHandler,
 * which handles it on the Handler's thread. secondsLeft starts at 60, and the static accessors
 * give that handler the counter, the listener and the task. cancelCountdown removes pending
 * messages and cancels both the timer and the task, after which the countdown cannot be started
 * again.
 */
package unnamed;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class SmsCountdownTimer extends Timer {
    public CountdownListener listener;
    /**
     * Counts down from 60; setSecondsLeft can change the start value before startCountdown.
     */
    public int secondsLeft = 60;

    public Handler handler = new SmsCountdownHandler(this);

    public CountdownTask task = new CountdownTask();

    public interface CountdownListener {
        void onCountdownResult(String message, boolean isCountdownActive);
    }

    class CountdownTask extends TimerTask {

        public CountdownTask() {}

        public CountdownTask(CountdownHandler countdownHandler) {
            this();
        }

        @Override
        public void run() {
            // Each tick only posts message 1002 and changes no state on the timer thread.
            SmsCountdownTimer.this.handler.sendEmptyMessage(1002);
        }
    }

    public SmsCountdownTimer(boolean isDaemon) {
        super(isDaemon);
    }

    public static CountdownListener getListener(SmsCountdownTimer timer) {
        return timer.listener;
    }

    public static int getSecondsLeft(SmsCountdownTimer timer) {
        return timer.secondsLeft;
    }

    // returns the value before it was decremented
    public static int decrementSecondsLeft(SmsCountdownTimer timer) {
        return timer.secondsLeft--;
    }

    public static CountdownTask getTask(SmsCountdownTimer timer) {
        return timer.task;
    }

    public static Handler getHandler(SmsCountdownTimer timer) {
        return timer.handler;
    }

    public static CountdownTask setTask(SmsCountdownTimer timer, CountdownTask task) {
        timer.task = task;
        return task;
    }

    public Handler getHandlerInstance() {
        return this.handler;
    }

    public CountdownTask getTaskInstance() {
        return this.task;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void setSecondsLeft(int secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public void startCountdown() {
        // The first tick fires at once (delay 0), then every 1000 ms. After cancelCountdown the
        // timer is cancelled and task is null, so calling this again throws.
        schedule(this.task, 0L, 1000L);
    }

    public void cancelCountdown() {
        Handler handler = this.handler;
        if (handler != null) {
            // Drops ticks that are already queued, so none arrives after the cancel.
            handler.removeMessages(1002);
        }
        cancel();
        TimerTask timerTask = this.task;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // setTask can install a new task afterwards, but this Timer stays cancelled.
        this.task = null;
    }
}

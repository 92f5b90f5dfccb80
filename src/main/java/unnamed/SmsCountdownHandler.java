package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * SmsCountdownTimer's tick (message 1002) on the main thread: tells the listener the seconds left
 * while counting, and at zero stops the task and tells it "重新发送", counting over.
 */
public class SmsCountdownHandler extends Handler {
    public final SmsCountdownTimer timer;

    public SmsCountdownHandler(SmsCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        SmsCountdownTimer.CountdownListener listener = SmsCountdownTimer.getListener(timer);
        if (listener == null) {
            return;
        }
        if (SmsCountdownTimer.getSecondsLeft(timer) <= 0) {
            if (SmsCountdownTimer.getTask(timer) == null) {
                return;
            }
            SmsCountdownTimer.getTask(timer).cancel();
            SmsCountdownTimer.setTask(timer, null);
            listener.onCountdownResult("重新发送", false);
            return;
        }
        listener.onCountdownResult(SmsCountdownTimer.getSecondsLeft(timer) + "秒", true);
        SmsCountdownTimer.decrementSecondsLeft(timer);
    }
}

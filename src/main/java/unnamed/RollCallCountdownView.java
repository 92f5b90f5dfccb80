/*
 * Roll-call dialog that shows an mm:ss sign-in countdown with a button. startCountdown stores the
 * seconds, shows the countdown and button, hides the end text and schedules a RollCallTimerTask
 * every second on the shared Timer. release dismisses the dialog and stops the Timer. initViews
 * must have run before startCountdown, because it fills the view fields that startCountdown uses.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.work.onlineschool.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description:签到倒计时
 */
public class RollCallCountdownView extends BaseDialog {

    public TextView countdownText;
    public TextView endText;
    public Button rollCallButton;
    /**
     * One Timer is reused for every countdown until release cancels it. cancelTimer stops only the
     * task, never the Timer, so startCountdown can schedule on it again.
     */
    public Timer timer = new Timer();
    public TimerTask tickTask;
    public int remainingSeconds;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread instead of the
     * Timer's background thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RollCallCountdownView(Context context) {
        super(context);
    }

    public static Context getContext(RollCallCountdownView view) {
        return view.context;
    }

    public static int getRemainingSeconds(RollCallCountdownView view) {
        return view.remainingSeconds;
    }

    /**
     * Returns the value before decrementing it: with 5 remaining it returns 5 and leaves 4.
     */
    public static int getAndDecrementSeconds(RollCallCountdownView view) {
        return view.remainingSeconds--;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rollcall_layout;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationFactory.enterAnimation();
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationFactory.exitAnimation();
    }

    @Override
    public void initViews() {
        countdownText = (TextView) findView(R.id.rollcall_reverse_time);
        rollCallButton = (Button) findView(R.id.btn_rollcall);
        endText = (TextView) findView(R.id.rollcall_end);
        // The click listener gets this dialog so it can reach its state through the static
        // accessors.
        rollCallButton.setOnClickListener(new RollCallClickListener(this));
    }

    private void startTimer() {
        // The previous task is cancelled first, so restarting a countdown leaves only one task
        // ticking.
        cancelTimer();
        // release sets the Timer to null, so a new one is created here for the next countdown.
        if (timer == null) {
            timer = new Timer();
        }
        tickTask = new RollCallTimerTask(this);
        // A delay of 0 makes the first tick run at once, followed by one tick every 1000 ms.
        timer.schedule(tickTask, 0, 1000);
    }

    private void cancelTimer() {
        if (tickTask != null) {
            tickTask.cancel();
        }
    }

    /**
     * The dialog is dismissed and ticking stops; the Timer is cancelled and made again by the next countdown.
     */
    public void release() {
        dismiss();
        cancelTimer();
        if (timer != null) {
            timer.cancel();
            // Set to null because a cancelled Timer throws IllegalStateException on schedule. The
            // null tells startTimer to build a new Timer.
            timer = null;
        }
    }

    public String formatTwoDigits(long value) {
        // Pads values below 10 with a single zero: 7 gives "07" and 42 stays "42".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public String formatDuration(int seconds) {
        // For 125 seconds: 125 / 60 gives 2 minutes and 125 % 60 gives 5, so the result is
        // "02:05". Minutes above 99 show three digits.
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
    }

    public void startCountdown(int seconds) {
        remainingSeconds = seconds;
        countdownText.setVisibility(View.VISIBLE);
        rollCallButton.setVisibility(View.VISIBLE);
        endText.setVisibility(View.GONE);
        countdownText.setText("签到倒计时：" + formatDuration(seconds));
        startTimer();
    }
}

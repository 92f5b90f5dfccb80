package unnamed;

import android.view.View;

import java.util.TimerTask;

/**
 * One second of a roll call: the countdown shows the time left; at zero the sign-in button goes
 * and the roll call is over.
 */
public final class RollCallTimerTask extends TimerTask {
    public final RollCallCountdownView view;

    public RollCallTimerTask(RollCallCountdownView view) {
        this.view = view;
    }

    @Override
    public void run() {
        final int left = RollCallCountdownView.getAndDecrementSeconds(this.view);
        this.view.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (left <= 0) {
                    view.countdownText.setVisibility(View.GONE);
                    view.rollCallButton.setVisibility(View.GONE);
                    view.endText.setVisibility(View.VISIBLE);
                    cancel();
                } else {
                    view.countdownText.setText("签到倒计时：" + view.formatDuration(left));
                }
            }
        });
    }
}

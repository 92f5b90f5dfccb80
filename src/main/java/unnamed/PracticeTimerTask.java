package unnamed;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;

import java.util.TimerTask;

/**
 * Runs once a second while a practice question is open and shows the time spent answering as
 * mm:ss, counted from the first run.
 */
public final class PracticeTimerTask extends TimerTask {
    public final PracticeDialog dialog;
    public final PracticeInfo practice;
    private int seconds;

    public PracticeTimerTask(PracticeDialog dialog, PracticeInfo practice) {
        this.dialog = dialog;
        this.practice = practice;
    }

    @Override
    public void run() {
        final String text = String.format("%02d:%02d", seconds / 60, seconds % 60);
        seconds++;
        PracticeDialog.getTimerText(this.dialog).post(() -> PracticeDialog.getTimerText(this.dialog).setText(text));
    }
}

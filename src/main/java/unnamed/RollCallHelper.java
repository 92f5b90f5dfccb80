package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The live rooms' roll call: one countdown dialog, made once for the room and shown for each roll
 * call with its time limit.
 */
public final class RollCallHelper {
    public RollCallCountdownView countdownView;

    public void init(Context context) {
        countdownView = new RollCallCountdownView(context);
    }

    public void attach(Context context) {
        init(context);
    }

    public void show(View anchor, int seconds) {
        countdownView.show(anchor);
        countdownView.startCountdown(seconds);
    }

    public void release() {
        if (countdownView != null) {
            countdownView.release();
        }
    }
}

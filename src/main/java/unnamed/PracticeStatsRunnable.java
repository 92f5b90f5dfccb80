/*
 * Shows practice statistics on the live document screen. It hides the keyboard, sets a dismiss
 * listener and shows the statistics view through the activity's chat helper. Unless the
 * playing-video flag is already set, it then replaces the activity's poll timer and task with new
 * ones. Timer and task are stored on the activity, so each run works on what earlier runs left
 * there.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class PracticeStatsRunnable implements Runnable {
    public final PracticeStatisInfo info;
    public final CCDocLivingActivity activity;

    public PracticeStatsRunnable(CCDocLivingActivity activity, PracticeStatisInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void run() {
        CCDocLivingActivity current = activity;
        InputMethodUtils.hideKeyboard(current, (ConstraintLayout) current.getCachedView(R.id.rootView));
        PracticeDialogManager practiceDialogManager = CCDocLivingActivity.getChatHelper(activity);
        // The helper may be null, so both the listener step and the display step check it; the
        // listener gets this runnable through TimerCancelCallback.
        if (practiceDialogManager != null) {
            practiceDialogManager.setOnStatisDismissListener(new TimerCancelCallback(this));
        }

        PracticeDialogManager dialogManager = CCDocLivingActivity.getChatHelper(activity);
        if (dialogManager != null) {
            ConstraintLayout rootView = (ConstraintLayout) activity.getCachedView(R.id.rootView);
            PracticeStatisInfo statisInfo = info;
            dialogManager.showStatis(rootView, statisInfo);
        }

        CCDocLivingActivity owner = activity;
        // The playing-video flag guards the restart, so the timer is rebuilt at most once until
        // the flag is cleared.
        if (!CCDocLivingActivity.isPlayingVideo(owner)) {
            // restart polling every two seconds
            TimerTask pollTask = CCDocLivingActivity.getPollTask(activity);
            // The old task and timer are cancelled before they are replaced, so no earlier poll
            // keeps firing next to the new one.
            if (pollTask != null) {
                pollTask.cancel();
            }

            Timer pollTimer = CCDocLivingActivity.getPollTimer(activity);
            if (pollTimer != null) {
                pollTimer.cancel();
            }

            // A new TimerTask is needed because java.util.Timer rejects a task that has already
            // been scheduled, and a cancelled Timer accepts no new tasks.
            CCDocLivingActivity.setPollTask(activity, (TimerTask) (new LivingTimerTask(this)));
            CCDocLivingActivity.setPollTimer(activity, new Timer());
            pollTimer = CCDocLivingActivity.getPollTimer(activity);
            if (pollTimer != null) {
                // The first poll runs at once (delay 0), then one runs every 2000 ms.
                pollTimer.schedule(CCDocLivingActivity.getPollTask(activity), 0L, 2000L);
            }

            CCDocLivingActivity.setPlayingVideo(activity, true);
        }

    }
}
